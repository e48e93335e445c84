/*
 * Bodyless i0 subclass over PromoManager, which PromoStateFactory uses for its lookup.
 */
package app.promo.di

import app.config.helper.PromoManager
import r.a.a.i0

class PromoSourceRefJ1 : i0<PromoManager>()
