/*
 * Captures AppsflyerAttributionGoogleRepository so CompositeServiceProvider can resolve it from
 * Kodein.
 */
package app.promo.di

import app.promo.attribution.base.AppsflyerAttributionGoogleRepository
import org.kodein.di.TypeReference

class AppsflyerAttributionGoogleRepositoryRef: TypeReference<AppsflyerAttributionGoogleRepository>()
