/*
 * Logs a purchase analytics event when Intrinsics.c returns true for the received
 * TidalSubscriptionEvent and TidalSubscriptionEvent.Refresh.INSTANCE. Any other subscription event
 * produces nothing.
 */
package app.selrovex.tidal.search;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.account.session.TidalSubscriptionEvent;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class TidalSubscriptionObserver implements Consumer {
    public final TidalLibraryTracksHost owner;

    public TidalSubscriptionObserver(TidalLibraryTracksHost tidalLibraryTracksHost) {
        this.owner = tidalLibraryTracksHost;
    }

    @Override
    public final void accept(Object obj) {
        TidalLibraryTracksHost tidalLibraryTracksHost = this.owner;
        TidalSubscriptionEvent tidalSubscriptionEvent = (TidalSubscriptionEvent) obj;
        Intrinsics.g(tidalLibraryTracksHost, "this$0");
        if (Intrinsics.c(tidalSubscriptionEvent, TidalSubscriptionEvent.Refresh.INSTANCE)) {
            // The analyst comes from the host's tidalTabAnalytics field, so that field must be
            // initialised before subscription events arrive.
            Analyst analyst = tidalLibraryTracksHost.tidalTabAnalytics.analyst;
            PromoEvent analyticsEvent = PromoEvent.EVENT_TIDAL_SUBSCRIPTION_PURCHASED;
            analyst.logEvent("tidal_subscription_purchased");
        }
    }
}
