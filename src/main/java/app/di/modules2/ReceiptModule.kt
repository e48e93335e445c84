package app.di.modules2

import app.logging.Logger2
import app.promo.flow2.ConfigHolder
import app.promo.flow2.RewardedPopupSetup
import app.promo.interceptor.InterstitialPromoInterceptor

/**
 * Arguments are positional: ConfigHolder, RewardedPopupSetup, then Logger2. Each cast throws if
 * the lookup yields null or another type.
 */
val ReceiptModule: r.a.a.r0.p<Any?>.() -> InterstitialPromoInterceptor = {
    InterstitialPromoInterceptor(
        c().b(r.a.a.a_2.a(ProfileRef().a), null) as ConfigHolder,
        c().b(r.a.a.a_2.a(PaywallViewStateRef().a), null) as RewardedPopupSetup,
        c().b(r.a.a.a_2.a(BillingRef().a), null) as Logger2
    )
}
