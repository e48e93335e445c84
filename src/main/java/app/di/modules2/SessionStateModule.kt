package app.di.modules2

import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.RateUsPopupInterceptor
import app.rateus.popup2.RateUsPopupStore

/**
 * Arguments are positional, FlowControllerHolder then RateUsPopupStore; each cast throws on null
 * or a wrong type.
 */
val SessionStateModule: r.a.a.r0.p<Any?>.() -> RateUsPopupInterceptor = {
    RateUsPopupInterceptor(
        c().b(r.a.a.a_2.a(PaywallStateRefD().a), null) as FlowControllerHolder,
        c().b(r.a.a.a_2.a(ApiClientRef().a), null) as RateUsPopupStore
    )
}
