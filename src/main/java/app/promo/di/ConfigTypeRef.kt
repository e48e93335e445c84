package app.promo.di

import app.config.helper.PromoManager
import org.kodein.di.TypeReference

/**
 * PromoManager reference for the untagged lookup of the binding that names it.
 */
class ConfigTypeRef: TypeReference<PromoManager>()
