/*
 * Reads the onboarding enabled flag from the onboarding config feature and returns that Boolean
 * unchanged.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.OnboardingConfigFeature;

import io.reactivex.functions.Function;

public final class OnboardingEnabledMapper implements Function<OnboardingConfigFeature, Boolean> {
    /**
     * No state is kept, so a single instance can be shared.
     */
    public static final OnboardingEnabledMapper instance = new OnboardingEnabledMapper();

    public OnboardingEnabledMapper() {
    }

    @Override
    public final Boolean apply(OnboardingConfigFeature onboardingConfigFeature) {
        return onboardingConfigFeature.getEnabled();
    }
}
