/*
 * Extends ProductPresenter with the shown and clicked offer features and forwards the other
 * constructor arguments to it, with purchaseSource moved to the front. bind runs the base binding,
 * records a Shown action, then routes buyProductFeature's news to EventForwarder. dispose releases
 * both offer features before the base class tears down. The viewBinder and buyProductFeature used
 * in bind are the superclass's members, since the constructor parameters with those names are not
 * properties.
 */
package app.premium.subscribe

import app.cache.clearCallable.ClickFeature
import app.cache.clearCallable2.ShownAction
import app.cache.clearCallable2.ShownFeature
import app.getproduct.GetProductView
import app.notification.promo.PromoFeature
import app.onboarding.subscribe.EventForwarder
import app.onboarding.ui.CloseResult
import app.onboarding.ui.ProductEvent
import app.onboarding.ui.ProductViewModel
import app.onboarding.ui.ProductPresenter
import app.premium.offer.AnalyticsScreen
import app.purchase.analytics.PurchaseAnalytics
import app.purchase.buy.BuyProductFeature
import s.f.a.e.b
import x.a.d0.f
import x.a.t_2

/**
 * ProductPresenter that also records when the special offer is shown or clicked.
 */
class SpecialOfferBindings(binder: b,
                           viewBinder: b,
                           getProductFeature: GetProductView,
                           buyProductFeature: BuyProductFeature,
                           scheduleNotificationFeature: PromoFeature,
                           purchaseSource: AnalyticsScreen,
                           subscriptionAnalytics: PurchaseAnalytics,
                           private val setShownSpecialOfferFeature: ShownFeature,
                           @JvmField val setClickedSpecialOfferFeature: ClickFeature,
) : ProductPresenter(purchaseSource,
    binder,
    viewBinder,
    getProductFeature,
    buyProductFeature,
    scheduleNotificationFeature,
    subscriptionAnalytics) {

    override fun bind(view: f<ProductViewModel>, news: f<CloseResult>, events: t_2<ProductEvent>) {
        super.bind(view, news, events)
        // Sent after super.bind, so each bind call records one Shown action.
        setShownSpecialOfferFeature.accept(ShownAction.Shown)
        // Connects the purchase news to EventForwarder through the view binder.
        viewBinder.bind(buyProductFeature.news to EventForwarder(this))
    }

    override fun dispose() {
        setShownSpecialOfferFeature.dispose()
        // Disposed here even though it is exposed as a public field, so holders must not use it
        // after dispose.
        setClickedSpecialOfferFeature.dispose()
        super.dispose()
    }

}
