/*
 * Empty i0 subclass over PromoHandlerRegistry, a class distinct from ServiceRef.
 */
package app.di.modules2

import promo.flow.handler.PromoHandlerRegistry
import r.a.a.i0

class ServiceRefB : i0<PromoHandlerRegistry>()
