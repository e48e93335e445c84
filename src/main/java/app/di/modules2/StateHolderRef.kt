/*
 * Subclass of i0 for ReviewPromoInterceptor. SessionModule fetches RateUsStoreImpl's fourth
 * argument with it.
 */
package app.di.modules2

import app.promo.flow2.ReviewPromoInterceptor
import r.a.a.i0

class StateHolderRef : i0<ReviewPromoInterceptor>()
