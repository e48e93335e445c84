/*
 * Records, for each Boolean it receives, that the play screen was opened. It sends a
 * playscreen_open event carrying an entrance value through the onboarding tracker's analyst, then
 * marks the controller event repository as opened.
 */
package app.beltera;

import app.analytics6.PromoEvent;
import app.analytics.onboarding.OnboardingTracker;
import app.util2.Helpers;
import app.dj.analytics.Analyst;
import io.reactivex.functions.Consumer;

public final class ScreenOpenedConsumer implements Consumer {
    public final OnboardingFeatures features;

    public ScreenOpenedConsumer(OnboardingFeatures features) {
        this.features = features;
    }

    @Override
    public final void accept(Object obj) {
        OnboardingFeatures onboardingFeatures = this.features;
        Boolean isInitial = (Boolean) obj;
        OnboardingTracker onboardingTracker = onboardingFeatures.controllerAnalytics;
        boolean booleanValue = isInitial;
        Analyst analyst = onboardingTracker.analyst;
        PromoEvent event = PromoEvent.EVENT_CONTROLLER_OPEN;
        // True maps to the entrance value initial, and false maps to return.
        Helpers.sendPair("entrance", booleanValue ? "initial" : "return", analyst, "playscreen_open");
        onboardingFeatures.controllerEventRepository.markOpened();
    }
}
