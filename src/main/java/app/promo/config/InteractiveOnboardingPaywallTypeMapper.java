/*
 * Pulls the paywall type string out of the interactive onboarding config; unlike the onboarding
 * type, it is not checked or turned into a type here.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.InteractiveOnboardingConfigFeature;

import io.reactivex.functions.Function;

public final class InteractiveOnboardingPaywallTypeMapper implements Function<InteractiveOnboardingConfigFeature, String> {
    /**
     * Stateless, so one instance can be shared.
     */
    public static final InteractiveOnboardingPaywallTypeMapper instance = new InteractiveOnboardingPaywallTypeMapper();

    public InteractiveOnboardingPaywallTypeMapper() {
    }

    @Override
    public final String apply(InteractiveOnboardingConfigFeature interactiveOnboardingConfigFeature) {
        return interactiveOnboardingConfigFeature.getPaywallType();
    }
}
