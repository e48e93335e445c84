/*
 * Connects the onboarding screen to product lookup and purchase logic. bind maps the states of the
 * onboarding and reask product features into ProductViewModel values for the two view consumers.
 * It routes purchase news and screen events to handlers that get this presenter and the
 * CloseResult consumer, and it forwards each feature's lookup errors into its own error holder.
 * subscribeComments fires once after three seconds on the main thread. destroy disposes the
 * features and that timer.
 */
package app.onboarding2

import app.getproduct.GetProductEvent
import app.getproduct.GetProductState
import app.getproduct.GetProductView
import app.notification.promo.PromoFeature
import app.onboarding.reset.SetOnboardingCompletedFeature
import app.onboarding.ui.BillingPeriod
import app.onboarding.ui.CloseResult
import app.onboarding.ui.ProductViewModel
import app.purchase.buy.BuyProductFeature
import app.purchase.wiring.PurchaseDeps
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class OnboardingPresenterImpl(
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    @JvmField val getObProductFeature: GetProductView,
    @JvmField val getReaskPopupProductFeature: GetProductView,
    @JvmField val buyProductFeature: BuyProductFeature,
    @JvmField val setOnboardingCompletedFeature: SetOnboardingCompletedFeature,
    @JvmField val onboardingAnalytics: PurchaseDeps,
    @JvmField val scheduleNotificationFeature: PromoFeature
) : OnboardingPresenter {

    /**
     * Receive only the GetProductEvent.Error values forwarded in bind, one for the onboarding
     * product feature and one for the reask feature.
     */
    @JvmField val productErrors = s.s.a.b.create<GetProductEvent.Error>()
    @JvmField val reaskProductErrors = s.s.a.b.create<GetProductEvent.Error>()
    /**
     * Set by subscribeComments and replaced on each call; destroy disposes it and then clears it.
     */
    private var commentsSubscription: Disposable? = null

    override fun bind(
        view: Consumer<ProductViewModel>,
        reaskView: Consumer<ProductViewModel>,
        news: Consumer<CloseResult>,
        events: ObservableSource<OnboardingEvent>
    ) {

        viewBinder.bind(u.q.j0.a_2.F(getObProductFeature to view) { state: GetProductState ->
            state.run {
                // A view model is built only when both price and period are present; otherwise the
                // mapper returns null.
                if (subscriptionPrice != null && subscriptionPeriod != null) {
                    // Maps ISO 8601 period codes to BillingPeriod, so "P1M" becomes PER_1_MONTH.
                    // Any other code, such as "P3M", gives a null period, but the view model is
                    // still built with the price.
                    val subscriptionPeriodValue = when (subscriptionPeriod!!) {
                        "P1W" -> BillingPeriod.PER_1_WEEK
                        "P1M" -> BillingPeriod.PER_1_MONTH
                        "P1Y" -> BillingPeriod.PER_1_YEAR
                        else -> null
                    }
                    // The argument order is price, period, free trial days, introductory price,
                    // then introductory period days.
                    ProductViewModel(
                        subscriptionPrice!!,
                        subscriptionPeriodValue,
                        freeTrialPeriodDays,
                        introductoryPrice,
                        introductoryPeriodDays
                    )
                } else {
                    null
                }
            }
        })

        // Same mapping as above, applied to the reask popup product so that reaskView gets its own
        // view model.
        viewBinder.bind(u.q.j0.a_2.F(getReaskPopupProductFeature to reaskView) { state: GetProductState ->
            state.run {
                if (subscriptionPrice != null && subscriptionPeriod != null) {
                    val subscriptionPeriodValue = when (subscriptionPeriod!!) {
                        "P1W" -> BillingPeriod.PER_1_WEEK
                        "P1M" -> BillingPeriod.PER_1_MONTH
                        "P1Y" -> BillingPeriod.PER_1_YEAR
                        else -> null
                    }
                    ProductViewModel(
                        subscriptionPrice!!,
                        subscriptionPeriodValue,
                        freeTrialPeriodDays,
                        introductoryPrice,
                        introductoryPeriodDays
                    )
                } else {
                    null
                }
            }
        })

        // Purchase news goes to a PurchaseEventHandler built with this presenter and the news
        // consumer; binder is also passed in.
        viewBinder.bind(com.facebook.login.t_2.k0(buyProductFeature.news to PurchaseEventHandler(this, news), binder))

        // Screen events go to OnboardingEventHandler, which also receives this presenter and the
        // close-result consumer.
        binder.bind(events to OnboardingEventHandler(this, news))

        // Only Error events pass through; any other GetProductEvent makes this mapper throw
        // NoWhenBranchMatchedException.
        binder.bind(u.q.j0.a_2.F(getObProductFeature.news to productErrors) { news: GetProductEvent ->
            when (news) {
                is GetProductEvent.Error -> news
                else -> throw NoWhenBranchMatchedException()
            }
        })


        binder.bind(u.q.j0.a_2.F(getReaskPopupProductFeature.news to reaskProductErrors) { news: GetProductEvent ->
            when (news) {
                is GetProductEvent.Error -> news
                else -> throw NoWhenBranchMatchedException()
            }
        })
    }

    /**
     * The timer emits once after three seconds. The value moves to the main thread and goes
     * through PageIndexMapper before it reaches commentsNews.
     */
    override fun subscribeComments(commentsNews: Consumer<Int>) {
        commentsSubscription =
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .map(PageIndexMapper.instance).subscribe(commentsNews)
    }

    /**
     * Disposes the two product features, the buy feature, the completion feature and the comments
     * timer.
     */
    override fun destroy() {
        getObProductFeature.dispose()
        getReaskPopupProductFeature.dispose()
        buyProductFeature.dispose()
        setOnboardingCompletedFeature.dispose()
        commentsSubscription?.dispose()
        // Cleared so that a later destroy does not dispose the same subscription again.
        commentsSubscription = null
    }

}
