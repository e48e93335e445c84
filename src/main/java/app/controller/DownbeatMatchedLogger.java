/*
 * Logs a downbeat-matched analytics event with the current BPM difference each time the
 * strong-beat sync check reports true, and ignores false results.
 */
package app.controller;

import app.analytics6.PromoEvent;
import app.dradelix.TrackMixedState;
import app.util2.Helpers;
import app.dj.analytics.Analyst;
import z.v.c.Intrinsics;

public final class DownbeatMatchedLogger implements io.reactivex.functions.Consumer {
    public final TutorialController owner;

    public DownbeatMatchedLogger(TutorialController tutorialController) {
        this.owner = tutorialController;
    }

    @Override
    public final void accept(Object obj) {
        TutorialController tutorialController = this.owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.g(tutorialController, "this$0");
        Intrinsics.f(bool, "areStrongBeatsInSync");
        if (bool.booleanValue()) {
            Analyst analyst = tutorialController.controllerAnalytics.getIAnalyst();
            PromoEvent event = PromoEvent.EVENT_DOWNBEAT_MATCHED;
            // The bpm value is bpmDifference cast to int, which truncates toward zero, so 3.9
            // sends "3" and -2.7 sends "-2". The difference is read from the feature state when
            // the result arrives.
            Helpers.sendPair("bpm", String.valueOf((int) ((TrackMixedState) tutorialController.trackMixedFeature.getState()).bpmDifference), analyst, "downbeat_matched");
        }
    }
}
