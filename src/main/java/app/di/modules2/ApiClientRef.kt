/*
 * Subclass of i0 for RateUsPopupStore. SessionStateModule fetches RateUsPopupInterceptor's second
 * argument with it.
 */
package app.di.modules2

import app.rateus.popup2.RateUsPopupStore
import r.a.a.i0

class ApiClientRef : i0<RateUsPopupStore>()
