/*
 * Builds a new RateUsPopupInterceptor from a FlowControllerHolder and a RateUsPopupStore. Both are
 * fetched through dkodein.Instance with null tags and then cast.
 */
package app.di.modules2

import org.kodein.di.TT
import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.RateUsPopupInterceptor
import app.rateus.popup2.RateUsPopupStore

val SessionStateModule: r.a.a.r0.p.() -> RateUsPopupInterceptor = {
    RateUsPopupInterceptor(
        dkodein.Instance(TT(PaywallStateRefD()), null) as FlowControllerHolder,
        dkodein.Instance(TT(ApiClientRef()), null) as RateUsPopupStore
    )
}
