package app.di.modules2

import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.ReviewPromoInterceptor
import app.rateus.review.ReviewFeature

/**
 * Arguments are positional, FlowControllerHolder then ReviewFeature; each cast throws on null or a
 * wrong type.
 */
val CheckoutModule: r.a.a.r0.p<Any?>.() -> ReviewPromoInterceptor = {
    ReviewPromoInterceptor(
        c().b(r.a.a.a_2.a(PaywallStateRefC().a), null) as FlowControllerHolder,
        c().b(r.a.a.a_2.a(SubscriptionClientRef().a), null) as ReviewFeature
    )
}
