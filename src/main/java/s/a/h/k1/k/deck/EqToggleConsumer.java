/*
 * Logs an analytics event when the deck's EQ control is clicked. The event is
 * "playscreen_eq_pressed", carrying the sync parameters for the presenter's player plus a "state"
 * entry. Any EqEvent that is not a Click is ignored.
 */
package s.a.h.k1.k.deck;

import java.util.Map;
import java.util.Objects;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.sync.SyncTracker;
import app.track.model2.MixerSource;
import app.openfile.EqEvent;

public final class EqToggleConsumer implements io.reactivex.functions.Consumer {
    public final DeckPresenter presenter;

    public EqToggleConsumer(DeckPresenter deckPresenter) {
        this.presenter = deckPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object event) {
        DeckPresenter this_run = this.presenter;
        EqEvent eqEvent = (EqEvent) event;
        z.v.c.k.g(this_run, "this$0");
        if (eqEvent instanceof EqEvent.Click) {
            SyncTracker syncTracker = this_run.deckAnalytics;
            MixerSource.ControllerSource player = this_run.player;
            // The click carries the EQ state to report; the presenter's own state is not read.
            boolean eqEnabled = ((EqEvent.Click) eqEvent).getOpenEq();
            Objects.requireNonNull(syncTracker);
            z.v.c.k.g(player, "player");
            Analyst analyst = syncTracker.analyst;
            PromoEvent promoEvent = PromoEvent.EVENT_EQ_PRESSED;
            // The sync parameters are built with a null second argument, where the cue consumer
            // passes the track title.
            Map buildSyncParams = syncTracker.buildSyncParams(player, null);
            // For example, getOpenEq() returning true yields state "on", and false yields "off".
            String str = eqEnabled ? "on" : "off";
            // The ("state", str) pair is passed together with the sync parameters as the logged
            // event's parameters.
            analyst.logEventWithParams("playscreen_eq_pressed", z.p.h.b0(buildSyncParams, new kotlin.Pair<>("state", str)));
        }
    }
}
