/*
 * Bodyless i0 subclass whose type argument is AppsflyerAttributionGoogleRepository.
 */
package app.promo.di

import app.promo.attribution.base.AppsflyerAttributionGoogleRepository
import r.a.a.i0

class PromoSettingsRef : i0<AppsflyerAttributionGoogleRepository>()
