/*
 * Internal empty i0 subclass over RecommendRateUsPopupInterceptor, a class separate from
 * CheckoutRef.
 */
package app.di.modules2

import app.promo.flow2.RecommendRateUsPopupInterceptor
import r.a.a.i0

internal class CheckoutRefB : i0<RecommendRateUsPopupInterceptor>()
