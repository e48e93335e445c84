/*
 * Bodyless i0 subclass over PromoManager, which PromoSchedulerFactory uses for its lookup.
 */
package app.promo.di

import app.config.helper.PromoManager
import r.a.a.i0

class PromoSourceRefI : i0<PromoManager>()
