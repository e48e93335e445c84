/*
 * Builds a new InterstitialPromoInterceptor from a ConfigHolder, a RewardedPopupSetup and a
 * Logger2. They are fetched left to right through dkodein.Instance with null tags. A lookup that
 * returns the wrong type fails its cast with ClassCastException.
 */
package app.di.modules2

import org.kodein.di.TT
import app.logging.Logger2
import app.promo.flow2.ConfigHolder
import app.promo.flow2.RewardedPopupSetup
import app.promo.interceptor.InterstitialPromoInterceptor

val ReceiptModule: r.a.a.r0.p.() -> InterstitialPromoInterceptor = {
    InterstitialPromoInterceptor(
        dkodein.Instance(TT(ProfileRef()), null) as ConfigHolder,
        dkodein.Instance(TT(PaywallViewStateRef()), null) as RewardedPopupSetup,
        dkodein.Instance(TT(BillingRef()), null) as Logger2
    )
}
