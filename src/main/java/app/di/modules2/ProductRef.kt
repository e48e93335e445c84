/*
 * Empty subclass of i0 with InterstitialPromoInterceptor as its type argument.
 */
package app.di.modules2

import app.promo.interceptor.InterstitialPromoInterceptor
import r.a.a.i0

class ProductRef : i0<InterstitialPromoInterceptor>()
