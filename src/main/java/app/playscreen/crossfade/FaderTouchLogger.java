/*
 * Logs a parameterless fader analytics event for each user touch on the crossfader.
 */
package app.playscreen.crossfade;

import app.analytics6.PromoEvent;
import s.a.h.k1.j.fader.FaderEvent;
import app.dj.analytics.Analyst;
import z.v.c.Intrinsics;

public final class FaderTouchLogger implements io.reactivex.functions.Consumer {
    public final CrossfadeBinder owner;

    public FaderTouchLogger(CrossfadeBinder crossfadeBinder) {
        this.owner = crossfadeBinder;
    }

    @Override
    public final void accept(Object obj) {
        CrossfadeBinder crossfadeBinder = this.owner;
        FaderEvent faderEvent = (FaderEvent) obj;
        Intrinsics.g(crossfadeBinder, "this$0");
        // Only TouchEvent values count, and tutorial touches are excluded, so other fader events
        // and scripted touches log nothing.
        if ((faderEvent instanceof FaderEvent.TouchEvent) && !((FaderEvent.TouchEvent) faderEvent).isTutorial) {
            Analyst analyst = crossfadeBinder.getControllerAnalytics().analyst;
            PromoEvent event = PromoEvent.EVENT_FADER_TOUCH;
            analyst.logEventWithoutParams("playscreen_mix_fader");
        }
    }
}
