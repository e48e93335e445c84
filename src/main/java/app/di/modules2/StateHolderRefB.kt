/*
 * Empty i0 subclass over ReviewPromoInterceptor, a class distinct from StateHolderRef.
 */
package app.di.modules2

import app.promo.flow2.ReviewPromoInterceptor
import r.a.a.i0

class StateHolderRefB : i0<ReviewPromoInterceptor>()
