/*
 * Internal i0 subclass for RecommendRateUsPopupInterceptor. SessionModule fetches
 * RateUsStoreImpl's sixth argument with it.
 */
package app.di.modules2

import app.promo.flow2.RecommendRateUsPopupInterceptor
import r.a.a.i0

internal class CheckoutRef : i0<RecommendRateUsPopupInterceptor>()
