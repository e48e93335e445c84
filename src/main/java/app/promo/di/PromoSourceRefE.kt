/*
 * Bodyless i0 subclass over PromoManager, which PromoConfigFactory uses for its lookup.
 */
package app.promo.di

import app.config.helper.PromoManager
import r.a.a.i0

class PromoSourceRefE : i0<PromoManager>()
