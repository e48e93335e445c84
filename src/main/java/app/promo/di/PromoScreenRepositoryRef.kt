/*
 * Captures PromoScreenRepository, the type ContextDependencyProvider returns, for Kodein lookups.
 */
package app.promo.di

import app.promo.config.tracks.PromoScreenRepository
import org.kodein.di.TypeReference

class PromoScreenRepositoryRef: TypeReference<PromoScreenRepository>()
