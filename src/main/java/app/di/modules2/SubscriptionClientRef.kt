/*
 * Subclass of i0 for ReviewFeature. CheckoutModule fetches ReviewPromoInterceptor's second
 * argument with it.
 */
package app.di.modules2

import app.rateus.review.ReviewFeature
import r.a.a.i0

class SubscriptionClientRef : i0<ReviewFeature>()
