/*
 * Handles special Amplitude effects and ignores every type except LogEvents. For a LogEvents
 * effect it logs start_session. On a first launch it first resets the install-date user property
 * and logs launch_first_time.
 */
package app.beltera;

import app.ads.check.SpecialAmplitudeEffect;
import io.reactivex.functions.Consumer;

public final class SessionEventConsumer implements Consumer {
    public final OnboardingFeatures features;

    public SessionEventConsumer(OnboardingFeatures features) {
        this.features = features;
    }

    @Override
    public final void accept(Object obj) {
        OnboardingFeatures onboardingFeatures = this.features;
        SpecialAmplitudeEffect specialAmplitudeEffect = (SpecialAmplitudeEffect) obj;
        if (specialAmplitudeEffect instanceof SpecialAmplitudeEffect.LogEvents) {
            // On a first launch, the reset and launch_first_time happen before start_session, so
            // both events are logged in that order.
            if (((SpecialAmplitudeEffect.LogEvents) specialAmplitudeEffect).isFirstLaunch()) {
                onboardingFeatures.setInstallDateAmplitudeUserPropertyRepository.reset();
                onboardingFeatures.specialAmplitudeAnalytics.getAmplitudeWrappedAnalyst().logEvent("launch_first_time");
            }
            onboardingFeatures.specialAmplitudeAnalytics.getAmplitudeWrappedAnalyst().logEvent("start_session");
        }
    }
}
