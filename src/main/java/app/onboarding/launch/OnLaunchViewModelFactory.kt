package app.onboarding.launch

import org.kodein.di.TT
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import app.purchase.analytics.PurchaseAnalytics
import app.promo.launch.clicked.ClickedFeature
import app.promo.launch.shown.ShownFeature
import app.notification.promo.PromoFeature
import app.purchase.buy.BuyProductFeature
import app.getproduct.GetProductView
import app.premium.offer.AnalyticsScreen
import app.premium.offer.OfferPlacement
import r.a.a.r0.c
import s.f.a.e.b
import u.q.h

/**
 * Builds the launch presenter from the DI scope and the lifecycle passed as argument.
 */
internal object OnLaunchViewModelFactory :
    (c, h) -> OnLaunchPresenter {

    override fun invoke(scope: c, lifecycle: h): OnLaunchPresenter {
        // Named arguments are listed in the order the dependencies are resolved
        return OnLaunchPresenter(
            createBinder = b(CreateDestroyBinderLifecycle(lifecycle)),
            startBinder = b(StartStopBinderLifecycle(lifecycle)),
            getProductView = scope.dkodein
                .a(a(OfferPlacementKey().a), a(GetProductViewKey().a), null)
                .invoke(OfferPlacement.ON_LAUNCH) as GetProductView,
            buyProductFeature = scope.dkodein.Instance(a(BuyProductFeatureKey().a), null) as BuyProductFeature,
            purchaseAnalytics = scope.dkodein.Instance(TT(PurchaseAnalyticsKey()), null) as PurchaseAnalytics,
            setShownFeature = scope.dkodein.Instance(a(ShownFeatureKey().a), null) as ShownFeature,
            setClickedFeature = scope.dkodein.Instance(a(ClickedFeatureKey().a), null) as ClickedFeature,
            promoFeature = scope.dkodein.Instance(a(PromoFeatureKey().a), null) as PromoFeature,
            screen = AnalyticsScreen.ON_LAUNCH_PROMO
        )
    }
}
