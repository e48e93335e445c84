/*
 * Captures AppsFlyerAttributionRepository, the type CompositeServiceProvider returns, for Kodein
 * lookups.
 */
package app.promo.di

import app.promo.attribution.model.AppsFlyerAttributionRepository
import org.kodein.di.TypeReference

class AppsFlyerAttributionRepositoryRef: TypeReference<AppsFlyerAttributionRepository>()
