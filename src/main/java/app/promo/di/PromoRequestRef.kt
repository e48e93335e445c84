/*
 * i0 subclass over PromoHandlerRegistry, which PromoManagerFactory uses to look up the custom
 * promo controller.
 */
package app.promo.di

import promo.flow.handler.PromoHandlerRegistry
import r.a.a.i0

class PromoRequestRef : i0<PromoHandlerRegistry>()
