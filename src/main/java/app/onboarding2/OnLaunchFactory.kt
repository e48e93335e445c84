/*
 * Builds an OnboardingPresenterImpl from the injector and a (Lifecycle, OfferPlacement) pair. The
 * same lifecycle drives two binders, one scoped to create and destroy and one to start and stop.
 * Two GetProductView instances come from injector factories: one keyed by the caller's placement
 * and one always keyed by REASK_POPUP. The buy, onboarding-completed, analytics and notification
 * dependencies are plain injected instances. Everything is then passed positionally to the
 * constructor.
 */
package app.onboarding2

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.getproduct.GetProductView
import app.notification.promo.PromoFeature
import app.onboarding.reset.SetOnboardingCompletedFeature
import app.premium.offer.OfferPlacement
import app.purchase.buy.BuyProductFeature
import app.purchase.wiring.PurchaseDeps as PurchaseAnalyticsDeps
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

object OnLaunchFactory :
    Function2<r.a.a.r0.c, Pair<Lifecycle, OfferPlacement>, OnboardingPresenterImpl> {
    override fun invoke(
        di: r.a.a.r0.c,
        args: Pair<Lifecycle, OfferPlacement>
    ): OnboardingPresenterImpl {
        // The first binder is active between create and destroy, the second between start and
        // stop, and the presenter receives them in that order.
        val bindingss = s.f.a.e.b(CreateDestroyBinderLifecycle(args.first))
        val bindingst = s.f.a.e.b(StartStopBinderLifecycle(args.first))

        val placement = args.second

        // This factory lookup takes args.second as its argument, so the product it returns varies
        // with the caller's placement.
        val getProductFeature = di.dkodein.Factory(
            TT(PurchaseSourceTypeToken()),
            TT(GetObProductTypeToken()),
            null
        ).invoke(placement) as GetProductView

        // The placement is fixed here, so the second product is always requested for REASK_POPUP
        // whatever args.second holds.
        val screen = OfferPlacement.REASK_POPUP

        val getReaskFeature = di.dkodein.Factory(
            TT(PurchaseSourceTypeTokenAlt()),
            TT(GetReaskPopupProductTypeToken()),
            null
        ).invoke(screen) as GetProductView

        // Each `as` cast throws ClassCastException if the injector returns some other type.
        val buyProductFeature = di.dkodein.Instance(
            TT(BuyProductTypeToken()),
            null
        ) as BuyProductFeature

        val setOnboardingCompletedFeature = di.dkodein.Instance(
            TT(SetOnboardingCompletedTypeToken()),
            null
        ) as SetOnboardingCompletedFeature

        val purchaseDeps = di.dkodein.Instance(
            TT(OnboardingAnalyticsTypeToken()),
            null
        ) as PurchaseAnalyticsDeps

        val scheduleNotificationFeature = di.dkodein.Instance(
            TT(ScheduleNotificationTypeToken()),
            null
        ) as PromoFeature

        // Arguments are positional. Swapping the two binders or the two GetProductView values
        // would still compile but would wire them wrongly.
        return OnboardingPresenterImpl(
            bindingss,
            bindingst,
            getProductFeature,
            getReaskFeature,
            buyProductFeature,
            setOnboardingCompletedFeature,
            purchaseDeps,
            scheduleNotificationFeature
        )
    }
}
