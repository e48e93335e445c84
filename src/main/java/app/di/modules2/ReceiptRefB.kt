/*
 * Empty i0 subclass over RateUsPopupInterceptor, a class distinct from ReceiptRef.
 */
package app.di.modules2

import app.promo.flow2.RateUsPopupInterceptor
import r.a.a.i0

class ReceiptRefB : i0<RateUsPopupInterceptor>()
