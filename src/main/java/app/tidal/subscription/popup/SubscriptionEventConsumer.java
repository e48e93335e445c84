/*
 * Routes subscription popup events: an open and both kinds of close are logged through
 * tidalTabAnalytics, and a CheckSubscription event sends a Subscribe action to
 * tidalSubscriptionFeature.
 */
package app.tidal.subscription.popup;

import app.analytics6.PromoEvent;
import app.analytics.tidal.TidalAnalytics;
import app.account.session.TidalSubscriptionAction;
import app.dj.analytics.Analyst;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionEventConsumer implements io.reactivex.functions.Consumer {
    public final TidalSubscriptionPopupBindings viewModel;

    public SubscriptionEventConsumer(TidalSubscriptionPopupBindings viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        TidalSubscriptionPopupBindings viewModel = this.viewModel;
        TidalSubscriptionPopupEvents event = (TidalSubscriptionPopupEvents) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Events are singletons compared by equality; an event that matches none of the four
        // branches does nothing.
        if (Intrinsics.areEqual(event, TidalSubscriptionPopupEvents.Opened.INSTANCE)) {
            Analyst analyst = viewModel.tidalTabAnalytics.analyst;
            PromoEvent promoEvent = PromoEvent.EVENT_TIDAL_SUBSCRIPTION_POPUP_SHOWN;
            analyst.logEvent("tidal_popup_shown");
        } else if (Intrinsics.areEqual(event, TidalSubscriptionPopupEvents.Closed.INSTANCE)) {
            // A plain Closed is logged as the CHECK answer, while ClosedAfterRedirect below is
            // logged as NO.
            viewModel.tidalTabAnalytics.trackTidalPopupClick(TidalAnalytics.TidalPopupAnswer.CHECK);
        } else if (Intrinsics.areEqual(event, TidalSubscriptionPopupEvents.ClosedAfterRedirect.INSTANCE)) {
            viewModel.tidalTabAnalytics.trackTidalPopupClick(TidalAnalytics.TidalPopupAnswer.NO);
        } else if (Intrinsics.areEqual(event, TidalSubscriptionPopupEvents.CheckSubscription.INSTANCE)) {
            // CheckSubscription produces no analytics; it only passes Subscribe on to the
            // subscription feature.
            viewModel.tidalSubscriptionFeature.accept(TidalSubscriptionAction.Subscribe.INSTANCE);
        }
    }
}
