/*
 * Empty i0 subclass over PromoHandlerRegistry, distinct from ServiceRef and ServiceRefB.
 */
package app.di.modules2

import promo.flow.handler.PromoHandlerRegistry
import r.a.a.i0

class ServiceRefC : i0<PromoHandlerRegistry>()
