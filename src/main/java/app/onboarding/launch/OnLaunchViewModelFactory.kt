/*
 * Builds an OnLaunchPresenter from a scope c and a lifecycle h. The same lifecycle is wrapped
 * twice, each wrapper passed to b. CreateDestroyBinderLifecycle backs the main binder and
 * StartStopBinderLifecycle backs the view binder. Every other dependency comes from scope.dkodein,
 * and each result is cast to its expected type, so a mismatched binding throws ClassCastException.
 */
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

internal object OnLaunchViewModelFactory :
    (c, h) -> OnLaunchPresenter {

    override fun invoke(scope: c, lifecycle: h): OnLaunchPresenter {
        // Named arguments are listed in the order the dependencies are resolved
        return OnLaunchPresenter(
            binder = b(CreateDestroyBinderLifecycle(lifecycle)),
            viewBinder = b(StartStopBinderLifecycle(lifecycle)),
            getProductFeature = scope.dkodein
                .Factory(TT(PurchaseSourceRef()), TT(GetProductFeatureRef()), null)
                .invoke(OfferPlacement.ON_LAUNCH) as GetProductView,
            buyProductFeature = scope.dkodein.Instance(TT(BuyProductFeatureRef()), null) as BuyProductFeature,
            subscriptionAnalytics = scope.dkodein.Instance(TT(SubscriptionAnalyticsRef()), null) as PurchaseAnalytics,
            setShownOnLaunchFeature = scope.dkodein.Instance(TT(SetShownOnLaunchFeatureRef()), null) as ShownFeature,
            setClickedOnLaunchFeature = scope.dkodein.Instance(TT(SetClickedOnLaunchFeatureRef()), null) as ClickedFeature,
            scheduleNotificationFeature = scope.dkodein.Instance(TT(ScheduleNotificationFeatureRef()), null) as PromoFeature,
            purchaseSource = AnalyticsScreen.ON_LAUNCH_PROMO
        )
    }
}
