/*
 * Bodyless i0 subclass over PromoManager, which PromoLoaderFactory uses for its lookup.
 */
package app.promo.di

import app.config.helper.PromoManager
import r.a.a.i0

class PromoSourceRefH1 : i0<PromoManager>()
