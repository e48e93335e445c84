/*
 * Captures PromoScreenRepository, used by ItemCoreProvider's untagged lookup in Kodein.
 */
package app.promo.di

import app.promo.config.tracks.PromoScreenRepository
import org.kodein.di.TypeReference

class SecondPromoScreenRepositoryRef: TypeReference<PromoScreenRepository>()
