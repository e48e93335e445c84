package app.di

import org.kodein.di.TT
import android.app.Activity
import android.app.Application
import app.analytics.purchase.PurchaseLogger
import app.sellator.SellatorSdk
import app.promo.config.ConfigHelperHolder
import app.promo.config.ConfigHelperHolderB
import app.premium.offer.PromoBillingManager
import app.purchase.facebook.FacebookPurchaseLogger
import app.purchase.firebase.FirebasePurchaseLogger
import app.purchase.PurchaseAnalyst
import r.a.a.r0.p
import x.a.v_2

/**
 * Builds the PromoBillingManager from the scope's Activity and its bindings.
 */
object ApplicationModule : Function1<p, Any> {
    override fun invoke(scope: p): Any {
        // Throws ClassCastException if the scope's context is not an Activity, for example an
        // Application context.
        val context = scope.getContext() as Activity

        val application = scope.dkodein.Instance(TT(ApplicationToken()), null) as Application
        // Only this lookup uses the "purchase_analyst" qualifier.
        val purchaseAnalyst = scope.dkodein.Instance(TT(PurchaseAnalystToken()), "purchase_analyst") as PurchaseAnalyst

        // The unnamed PurchaseLogger argument is valid only in its own parameter position. Moving
        // named arguments ahead of it breaks compilation.
        return PromoBillingManager(
            application = application,
            activity = context,
            PurchaseLogger(
                FirebasePurchaseLogger(
                    FacebookPurchaseLogger(
                        purchaseAnalyst
                    )
                )
            ),
            premiumChecker = scope.dkodein.Instance(TT(PurchaseEventToken()), null) as SellatorSdk,
            configHelper = scope.dkodein.Instance(TT(PurchaseHistoryToken()), null) as ConfigHelperHolder,
            ioDispatcher = scope.dkodein.Instance(TT(IoDispatcherTokenAlt()), "io") as v_2,
            useFakeConnect = false,
            isLogVerbose = false,
            config = scope.dkodein.Instance(TT(BillingLoaderToken()), null) as ConfigHelperHolderB,
        )
    }
}
