/*
 * Logs a tidal_subscription_purchased analytics event whenever the incoming TidalSubscriptionEvent
 * equals the Refresh singleton. Every other event is ignored.
 */
package app.login.ui;

import app.account.session.TidalSubscriptionEvent;
import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TidalSubscriptionConsumer implements Consumer {
  public final TidalTracksBindings owner;

  public TidalSubscriptionConsumer(TidalTracksBindings owner) {
    this.owner = owner;
  }

  @Override public final void accept(final Object p1) {
    TidalTracksBindings owner = this.owner;TidalSubscriptionEvent event = (TidalSubscriptionEvent) p1;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // areEqual compares with equals and accepts null, so a null event simply falls through without
    // logging.
    if (Intrinsics.areEqual(event, TidalSubscriptionEvent.Refresh.INSTANCE)) {
      Analyst analyst = owner.getTidalTabAnalytics().getIAnalyst();
      PromoEvent promoEvent = PromoEvent.EVENT_TIDAL_SUBSCRIPTION_PURCHASED;
      analyst.logEvent("tidal_subscription_purchased");
    }
  }
}
