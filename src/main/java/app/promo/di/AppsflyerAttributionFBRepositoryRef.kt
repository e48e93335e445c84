/*
 * Captures AppsflyerAttributionFBRepository so CompositeServiceProvider can resolve it from
 * Kodein.
 */
package app.promo.di

import app.promo.attribution.base.AppsflyerAttributionFBRepository
import org.kodein.di.TypeReference

class AppsflyerAttributionFBRepositoryRef: TypeReference<AppsflyerAttributionFBRepository>()
