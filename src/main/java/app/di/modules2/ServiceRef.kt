/*
 * Subclass of i0 for PromoHandlerRegistry. SessionModule fetches RateUsStoreImpl's second argument
 * with it.
 */
package app.di.modules2

import promo.flow.handler.PromoHandlerRegistry
import r.a.a.i0

class ServiceRef : i0<PromoHandlerRegistry>()
