/*
 * Bodyless i0 subclass over PromoManager, which PromoCacheFactory uses for its lookup.
 */
package app.promo.di

import app.config.helper.PromoManager
import r.a.a.i0

class PromoSourceRefH0 : i0<PromoManager>()
