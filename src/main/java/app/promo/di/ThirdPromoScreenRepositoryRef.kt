/*
 * Captures PromoScreenRepository as a generic type token; key is type plus tag.
 */
package app.promo.di

import app.promo.config.tracks.PromoScreenRepository
import org.kodein.di.TypeReference

class ThirdPromoScreenRepositoryRef: TypeReference<PromoScreenRepository>()
