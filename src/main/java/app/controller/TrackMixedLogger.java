/*
 * Logs the outcome of a finished tutorial mix and then publishes whether it succeeded. The outcome
 * joins the strong-beat sync result with the current track mix state.
 */
package app.controller;

import app.analytics.onboarding.OnboardingTracker;
import app.analytics6.PromoEvent;
import app.dradelix.TrackMixedState;
import app.dj.analytics.Analyst;
import z.v.c.Intrinsics;

public final class TrackMixedLogger implements io.reactivex.functions.Consumer {
    public final TutorialController owner;

    public TrackMixedLogger(TutorialController tutorialController) {
        this.owner = tutorialController;
    }

    @Override
    public final void accept(Object obj) {
        TutorialController tutorialController = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.g(tutorialController, "this$0");
        Intrinsics.f(bool, "areStrongBeatsInSync");
        // The mix succeeds only with strong beats in sync and a BPM difference of at most 5
        boolean success = false;
        // For example, in-sync beats with bpmDifference 4.5 give success true. A difference of
        // 5.5, or beats out of sync, gives false.
        if (bool.booleanValue() && ((TrackMixedState) tutorialController.trackMixedFeature.getState()).bpmDifference <= 5.0f) {
            success = true;
        }
        OnboardingTracker controllerAnalytics = tutorialController.controllerAnalytics;
        boolean syncOn = ((TrackMixedState) tutorialController.trackMixedFeature.getState()).isSyncOn;
        // The bpm parameter is derived from bpmDifference by B1. The state is read again here,
        // separately from the reads above.
        int bpm = x.a.b0.b.a_2.B1(((TrackMixedState) tutorialController.trackMixedFeature.getState()).bpmDifference);
        Analyst analyst = controllerAnalytics.getIAnalyst();
        PromoEvent event = PromoEvent.EVENT_TRACK_MIXED;
        kotlin.Pair[] params = new kotlin.Pair[3];
        params[0] = new kotlin.Pair<>("success", String.valueOf(success));
        params[1] = new kotlin.Pair<>("sync", String.valueOf(syncOn));
        params[2] = new kotlin.Pair<>("bpm", String.valueOf(bpm));
        // All three parameters are sent as strings, such as "true" for success, under the event
        // name "track_mixed".
        analyst.logEvent("track_mixed", kotlin.collections.MapsKt.mapOf(params));
        // syncSubject receives the same success value that was logged, and only after the
        // analytics call returns.
        tutorialController.syncSubject.accept(Boolean.valueOf(success));
    }
}
