/*
 * Connects the product-loading and purchase features to a screen. The loaded product state becomes
 * a ProductViewModel, and purchase news becomes a CloseResult. Product-loading errors are passed
 * on through newsRelay. bind sets up every connection through the two binders, and dispose
 * releases both features.
 */
package app.onboarding.ui

import app.getproduct.GetProductEvent
import app.getproduct.GetProductState
import app.getproduct.GetProductView
import app.notification.NotificationType
import app.notification.promo.PromoAction
import app.notification.promo.PromoFeature
import app.premium.offer.AnalyticsScreen
import app.purchase.analytics.PurchaseAnalytics
import app.purchase.buy.BuyProductFeature
import app.purchase.buy.BuyProductNews

open class ProductPresenter(
    @JvmField val purchaseSource: AnalyticsScreen,
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    @JvmField val getProductFeature: GetProductView,
    @JvmField val buyProductFeature: BuyProductFeature,
    val scheduleNotificationFeature: PromoFeature,
    @JvmField val subscriptionAnalytics: PurchaseAnalytics
) {

    /**
     * Only receives the error news from getProductFeature, which the last viewBinder connection in
     * bind forwards to it.
     */
    @JvmField val newsRelay: s.s.a.b<GetProductEvent.Error> = s.s.a.b.create()

    /**
     * Only the two features are disposed here; neither binder is touched.
     */
    open fun dispose() {
        getProductFeature.dispose()
        buyProductFeature.dispose()
    }

    open fun bind(
        view: x.a.d0.f<ProductViewModel>,
        news: x.a.d0.f<CloseResult>,
        events: x.a.t_2<ProductEvent>
    ) {
        // Maps each product state to a view model, or to null when the price or the period is
        // missing.
        viewBinder.bind(
            u.q.j0.a_2.F(getProductFeature to view) { state: GetProductState ->
                val price = state.subscriptionPrice
                val period = state.subscriptionPeriod
                // Both fields are needed. For example, price "$4.99" with period "P1W" gives
                // PER_1_WEEK, while an unlisted period such as "P3M" still builds a model but with
                // a null period.
                if (price != null && period != null) {
                    ProductViewModel(
                        subscriptionPrice = price,
                        // ISO 8601 period of the subscription
                        subscriptionPeriod = when (period) {
                            "P1M" -> BillingPeriod.PER_1_MONTH
                            "P1W" -> BillingPeriod.PER_1_WEEK
                            "P1Y" -> BillingPeriod.PER_1_YEAR
                            else -> null
                        },
                        freeTrialPeriodDays = state.freeTrialPeriodDays,
                        introductoryPrice = state.introductoryPrice,
                        introductoryPeriodDays = state.introductoryPeriodDays
                    )
                } else {
                    null
                }
            }
        )
        // Success closes with a purchase, and an error closes without one. A cancel gives null and
        // schedules a promo notification tagged PurchaseCancelTag.
        viewBinder.bind(
            com.facebook.login.t_2.j0(
                u.q.j0.a_2.F(buyProductFeature.news to news) { buyNews: BuyProductNews ->
                    when (buyNews) {
                        is BuyProductNews.BuyProductNewsSuccess -> CloseResult.CloseWithPurchase(true)
                        is BuyProductNews.BuyProductNewsCanceled -> null.also {
                            scheduleNotificationFeature.accept(PromoAction.Schedule(NotificationType.PurchaseCancelTag))
                        }
                        is BuyProductNews.BuyProductNewsError -> CloseResult.CloseWithoutPurchase
                    }
                },
                binder
            )
        )
        // UI events are handled by NewsStateFilterConsumer, which gets this presenter and the same
        // news consumer.
        viewBinder.bind(events to NewsStateFilterConsumer(this, news))
        // Error is the only GetProductEvent case, so each item is passed to newsRelay unchanged.
        viewBinder.bind(
            u.q.j0.a_2.F(getProductFeature.news to newsRelay) { productNews: GetProductEvent ->
                when (productNews) {
                    is GetProductEvent.Error -> productNews
                }
            }
        )
        // This is bound on binder rather than viewBinder, so PurchaseLogConsumer receives the
        // product state apart from the view connections.
        binder.bind(getProductFeature to PurchaseLogConsumer(this))
    }
}
