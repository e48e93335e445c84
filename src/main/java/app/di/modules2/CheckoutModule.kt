/*
 * Builds a new ReviewPromoInterceptor from a FlowControllerHolder and a ReviewFeature. Each is
 * fetched through dkodein.Instance with a null tag and then cast.
 */
package app.di.modules2

import org.kodein.di.TT
import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.ReviewPromoInterceptor
import app.rateus.review.ReviewFeature

val CheckoutModule: r.a.a.r0.p.() -> ReviewPromoInterceptor = {
    ReviewPromoInterceptor(
        dkodein.Instance(TT(PaywallStateRefC()), null) as FlowControllerHolder,
        dkodein.Instance(TT(SubscriptionClientRef()), null) as ReviewFeature
    )
}
