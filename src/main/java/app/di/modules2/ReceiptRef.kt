/*
 * Subclass of i0 for RateUsPopupInterceptor. SessionModule fetches RateUsStoreImpl's fifth
 * argument with it.
 */
package app.di.modules2

import app.promo.flow2.RateUsPopupInterceptor
import r.a.a.i0

class ReceiptRef : i0<RateUsPopupInterceptor>()
