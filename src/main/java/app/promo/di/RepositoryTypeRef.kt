/*
 * Captures PromoManager for AppsflyerAttributionGoogleRepositoryBinding's untagged lookup via
 * Kodein.
 */
package app.promo.di

import app.config.helper.PromoManager
import org.kodein.di.TypeReference

class RepositoryTypeRef: TypeReference<PromoManager>()
