/*
 * Builds a new RateUsStoreImpl from eight dependencies. They are fetched left to right through
 * dkodein.Instance, and each is cast to the constructor's parameter type.
 */
package app.di.modules2

import org.kodein.di.TT
import app.config.helper.PromoManager
import app.promo.config.EventTracker
import app.promo.flow2.RateUsPopupInterceptor
import app.promo.flow2.RecommendRateUsPopupInterceptor
import app.promo.flow2.ReviewPromoInterceptor
import app.promo.rateus.state.RateUsStoreImpl
import promo.flow.handler.PromoHandlerRegistry
import x.a.v_2

/**
 * Six lookups pass a null tag. The two v_2 lookups differ only in ref class and tag: the seventh
 * argument comes from IoDispatcherRef with "io" and the eighth from MainDispatcherRef with "main".
 * Swapping those lines swaps the two arguments.
 */
val SessionModule: r.a.a.r0.p.() -> RateUsStoreImpl = {
    RateUsStoreImpl(
        dkodein.Instance(TT(AccountStoreRefB()), null) as PromoManager,
        dkodein.Instance(TT(ServiceRef()), null) as PromoHandlerRegistry,
        dkodein.Instance(TT(ConfigRef()), null) as EventTracker,
        dkodein.Instance(TT(StateHolderRef()), null) as ReviewPromoInterceptor,
        dkodein.Instance(TT(ReceiptRef()), null) as RateUsPopupInterceptor,
        dkodein.Instance(TT(CheckoutRef()), null) as RecommendRateUsPopupInterceptor,
        dkodein.Instance(TT(IoDispatcherRef()), "io") as v_2,
        dkodein.Instance(TT(MainDispatcherRef()), "main") as v_2
    )
}
