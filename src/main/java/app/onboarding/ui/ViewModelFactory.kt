/*
 * Builds a ProductPresenter from a Triple argument plus dependencies taken from the Kodein
 * container; it is the factory function bound in SimpleProductDi. The Triple is read by position:
 * first the lifecycle that scopes both binders, second the analytics screen, third the offer
 * placement that keys the product feature. Each call creates new binders and asks the placement
 * factory for a product feature. The buy, analytics and promo dependencies come from plain
 * Instance lookups.
 */
package app.onboarding.ui

import androidx.lifecycle.Lifecycle
import app.getproduct.GetProductFeature
import app.purchase.analytics.PurchaseAnalytics
import app.notification.promo.PromoFeature
import app.premium.offer.AnalyticsScreen
import app.premium.offer.OfferPlacement
import app.purchase.buy.BuyProductFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.TT
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic

internal object ViewModelFactory : Function2<BindingKodein<Any?>, Triple<Lifecycle, AnalyticsScreen, OfferPlacement>, ProductPresenter> {

    override fun invoke(
        context: BindingKodein<Any?>,
        source: Triple<Lifecycle, AnalyticsScreen, OfferPlacement>
    ): ProductPresenter {
        val analyticsScreen = source.second

        // This binder follows create and destroy, so its bindings last while the lifecycle is
        // created.
        val binder = Binder(CreateDestroyBinderLifecycle(source.first))
        // This binder connects on start and disconnects on stop, so view bindings pause while the
        // screen is stopped.
        val viewBinder = Binder(StartStopBinderLifecycle(source.first))

        val placement = source.third

        // The product feature is created per placement
        val feature = context.dkodein.Factory(
            generic<OfferPlacement>(),
            generic<GetProductFeature>(),
            null
        ).invoke(placement)
        val buyProductFeature = context.dkodein.Instance(generic<BuyProductFeature>(), null)
        val dropboxAnalytics = context.dkodein.Instance(generic<PurchaseAnalytics>(), null)
        val promoFeature: PromoFeature = context.dkodein.Instance(TT(FeatureTypeToken()), null)

        // The arguments are positional and must match ProductPresenter's constructor order.
        return ProductPresenter(
            analyticsScreen,
            binder,
            viewBinder,
            feature,
            buyProductFeature,
            promoFeature,
            dropboxAnalytics
        )
    }

}
