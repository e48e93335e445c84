package app.onboarding.launch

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
import r.a.a.a
import r.a.a.r0.c
import s.f.a.e.b
import u.q.h

/**
 * Builds the launch presenter from the DI scope and the lifecycle passed as argument.
 */
internal object OnLaunchViewModelFactory :
    (c<*>, h) -> OnLaunchPresenter {

    override fun invoke(scope: c<*>, lifecycle: h): OnLaunchPresenter {
        // Named arguments are listed in the order the dependencies are resolved
        return OnLaunchPresenter(
            createBinder = b(CreateDestroyBinderLifecycle(lifecycle)),
            startBinder = b(StartStopBinderLifecycle(lifecycle)),
            getProductView = scope.c()
                .a(a(OfferPlacementKey().a), a(GetProductViewKey().a), null)
                .invoke(OfferPlacement.ON_LAUNCH) as GetProductView,
            buyProductFeature = scope.c().b(a(BuyProductFeatureKey().a), null) as BuyProductFeature,
            purchaseAnalytics = scope.c().b(a(PurchaseAnalyticsKey().a), null) as PurchaseAnalytics,
            setShownFeature = scope.c().b(a(ShownFeatureKey().a), null) as ShownFeature,
            setClickedFeature = scope.c().b(a(ClickedFeatureKey().a), null) as ClickedFeature,
            promoFeature = scope.c().b(a(PromoFeatureKey().a), null) as PromoFeature,
            screen = AnalyticsScreen.ON_LAUNCH_PROMO
        )
    }
}
