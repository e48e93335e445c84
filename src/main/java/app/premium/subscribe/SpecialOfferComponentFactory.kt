/*
 * Builds SpecialOfferBindings for the special offer screen from a Kodein binding context and a
 * Lifecycle. It creates two binders on the same lifecycle: one that connects between create and
 * destroy, and one that connects between start and stop. It then resolves a product view for the
 * SPECIAL_OFFER placement and several shared features from the container. All of these are passed,
 * with the SPECIAL_OFFER analytics screen, into SpecialOfferBindings.
 */
package app.premium.subscribe

import androidx.lifecycle.Lifecycle
import app.premium.offer.OfferPlacement
import app.premium.offer.AnalyticsScreen
import app.purchase.analytics.PurchaseAnalytics
import app.purchase.buy.BuyProductFeature
import app.getproduct.GetProductView
import app.cache.clearCallable.ClickFeature
import app.cache.clearCallable2.ShownFeature
import app.notification.promo.PromoFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

object SpecialOfferComponentFactory : (BindingKodein<*>, Lifecycle) -> SpecialOfferBindings {
    override fun invoke(itemKodein: BindingKodein<*>, lifecycle: Lifecycle): SpecialOfferBindings =
        with(itemKodein) {
            // Its connections are active from the lifecycle's create event until its destroy
            // event.
            val createLifecycle = CreateDestroyBinderLifecycle(lifecycle)
            val createBinder = Binder(createLifecycle)
            // Its connections are active only between start and stop, so they pause while the
            // screen is stopped.
            val startLifecycle = StartStopBinderLifecycle(lifecycle)
            val startBinder = Binder(startLifecycle)

            val placement = OfferPlacement.SPECIAL_OFFER
            // factory() yields a function from placement to view, called here with SPECIAL_OFFER.
            val getProductView: GetProductView = factory<OfferPlacement, GetProductView>().invoke(placement)

            // Each feature is resolved by type from the same container; a missing binding throws
            // at this point.
            val buyProductFeature: BuyProductFeature = instance()
            val analytics: PurchaseAnalytics = instance()
            val setShownFeature: ShownFeature = instance()
            val setClickedFeature: ClickFeature = instance()
            val promoFeature: PromoFeature = instance()

            // Arguments are passed positionally, so their order must match the
            // SpecialOfferBindings constructor.
            SpecialOfferBindings(
                createBinder,
                startBinder,
                getProductView,
                buyProductFeature,
                promoFeature,
                AnalyticsScreen.SPECIAL_OFFER,
                analytics,
                setShownFeature,
                setClickedFeature
            )
        }
}
