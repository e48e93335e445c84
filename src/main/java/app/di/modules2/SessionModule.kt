package app.di.modules2

import app.config.helper.PromoManager
import app.promo.config.EventTracker
import app.promo.flow2.RateUsPopupInterceptor
import app.promo.flow2.RecommendRateUsPopupInterceptor
import app.promo.flow2.ReviewPromoInterceptor
import app.promo.rateus.state.RateUsStoreImpl
import promo.flow.handler.PromoHandlerRegistry
import x.a.v_2

/**
 * The eight arguments are positional and in constructor order, and each cast throws on null or a
 * wrong type. The two v_2 lookups differ in ref class and in the string passed, "io" then "main".
 * Swapping those lines swaps the two v_2 arguments.
 */
val SessionModule: r.a.a.r0.p<Any?>.() -> RateUsStoreImpl = {
    RateUsStoreImpl(
        c().b(r.a.a.a_2.a(AccountStoreRefB().a), null) as PromoManager,
        c().b(r.a.a.a_2.a(ServiceRef().a), null) as PromoHandlerRegistry,
        c().b(r.a.a.a_2.a(ConfigRef().a), null) as EventTracker,
        c().b(r.a.a.a_2.a(StateHolderRef().a), null) as ReviewPromoInterceptor,
        c().b(r.a.a.a_2.a(ReceiptRef().a), null) as RateUsPopupInterceptor,
        c().b(r.a.a.a_2.a(CheckoutRef().a), null) as RecommendRateUsPopupInterceptor,
        c().b(r.a.a.a_2.a(IoDispatcherRef().a), "io") as v_2,
        c().b(r.a.a.a_2.a(MainDispatcherRef().a), "main") as v_2
    )
}
