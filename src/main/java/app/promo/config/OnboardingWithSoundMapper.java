/*
 * Reads the with-sound flag, though from the interactive onboarding config rather than the plain
 * onboarding config used by the sibling flag mappers.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.InteractiveOnboardingConfigFeature;

import io.reactivex.functions.Function;

public final class OnboardingWithSoundMapper implements Function<InteractiveOnboardingConfigFeature, Boolean> {
    /**
     * Stateless, so one instance can be shared.
     */
    public static final OnboardingWithSoundMapper instance = new OnboardingWithSoundMapper();

    public OnboardingWithSoundMapper() {
    }

    @Override
    public final Boolean apply(InteractiveOnboardingConfigFeature interactiveOnboardingConfigFeature) {
        return interactiveOnboardingConfigFeature.getWithSound();
    }
}
