package app.promo.di

import app.promo.config.tracks.PromoScreenRepository
import org.kodein.di.TypeReference

/**
 * PromoScreenRepository reference for TrackRepositoryBinding's untagged lookup.
 */
class WebViewEvent: TypeReference<PromoScreenRepository>()
