/*
 * Bodyless i0 subclass whose type argument is AppsFlyerAttributionRepository.
 */
package app.promo.di

import app.promo.attribution.model.AppsFlyerAttributionRepository
import r.a.a.i0

class PromoAdsRef : i0<AppsFlyerAttributionRepository>()
