/*
 * Creates a PromoBillingManager for an activity-bound scope. It pulls the Application, the tagged
 * PurchaseAnalyst, the SellatorSdk, two config holders and an "io" v_2 from the container. The
 * analyst is wrapped in three logger layers before it is handed over, and sandbox and
 * isAdaptySellator are fixed to false.
 */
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

object ApplicationModule : Function1<p, Any> {
    override fun invoke(scope: p): Any {
        // The `as` cast throws when the scope's context is not an Activity, so this factory works
        // only in scopes whose context is one.
        val context = scope.context as Activity

        val application = scope.dkodein.Instance(TT(ApplicationToken()), null) as Application
        // The "purchase_analyst" tag is part of the lookup key, so a PurchaseAnalyst bound without
        // that tag would not match.
        val purchaseAnalyst = scope.dkodein.Instance(TT(PurchaseAnalystToken()), "purchase_analyst") as PurchaseAnalyst

        // The purchase events go through the log, Firebase and Facebook layers to the analyst.
        return PromoBillingManager(
            app = application,
            activity = context,
            inappLogger = PurchaseLogger(
                FirebasePurchaseLogger(
                    FacebookPurchaseLogger(
                        purchaseAnalyst
                    )
                )
            ),
            sellatorManager = scope.dkodein.Instance(TT(PurchaseEventToken()), null) as SellatorSdk,
            promoSellatorRepository = scope.dkodein.Instance(TT(PurchaseHistoryToken()), null) as ConfigHelperHolder,
            ioScheduler = scope.dkodein.Instance(TT(IoDispatcherTokenAlt()), "io") as v_2,
            sandbox = false,
            isAdaptySellator = false,
            promoPremiumAccessConfigRepository = scope.dkodein.Instance(TT(BillingLoaderToken()), null) as ConfigHelperHolderB,
        )
    }
}
