/*
 * Extends ProductPresenter with two on-launch features, one recording that the screen was shown
 * and one for clicks. Binding first runs the base wiring, then reports the screen as shown, then
 * forwards purchase news from the buy feature through viewBinder to an EventForwarder. Disposal
 * releases both extra features before the base class.
 */
package app.onboarding.launch

import app.getproduct.GetProductView
import app.notification.promo.PromoFeature
import app.onboarding.ui.CloseResult
import app.onboarding.ui.ProductEvent
import app.onboarding.ui.ProductPresenter
import app.onboarding.ui.ProductViewModel
import app.premium.offer.AnalyticsScreen
import app.promo.launch.clicked.ClickedFeature
import app.promo.launch.shown.ShownAction
import app.promo.launch.shown.ShownFeature
import app.purchase.analytics.PurchaseAnalytics
import app.purchase.buy.BuyProductFeature

class OnLaunchPresenter(
    binder: s.f.a.e.b,
    viewBinder: s.f.a.e.b,
    getProductFeature: GetProductView,
    buyProductFeature: BuyProductFeature,
    scheduleNotificationFeature: PromoFeature,
    purchaseSource: AnalyticsScreen,
    subscriptionAnalytics: PurchaseAnalytics,
    val setShownOnLaunchFeature: ShownFeature,
    @JvmField val setClickedOnLaunchFeature: ClickedFeature,
) : ProductPresenter(
    purchaseSource,
    binder,
    viewBinder,
    getProductFeature,
    buyProductFeature,
    scheduleNotificationFeature,
    subscriptionAnalytics,
) {

    /**
     * Own features go first, before super.dispose() releases the base resources.
     */
    override fun dispose() {
        setShownOnLaunchFeature.dispose()
        setClickedOnLaunchFeature.dispose()
        super.dispose()
    }

    override fun bind(
        view: x.a.d0.f<ProductViewModel>,
        news: x.a.d0.f<CloseResult>,
        events: x.a.t_2<ProductEvent>
    ) {
        super.bind(view, news, events)
        // Runs on every bind call, after the base bindings exist.
        setShownOnLaunchFeature.accept(ShownAction.ShowAction)
        // Inside a member function the constructor parameter is out of scope, so buyProductFeature
        // and viewBinder here are the members inherited from ProductPresenter.
        viewBinder.bind(buyProductFeature.news to EventForwarder(this))
    }
}
