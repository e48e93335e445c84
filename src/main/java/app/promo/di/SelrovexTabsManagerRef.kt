package app.promo.di

import app.config.helper.PromoManager
import org.kodein.di.TypeReference

/**
 * PromoManager reference for SelrovexTabsConfigHolderBinding's untagged lookup.
 */
class SelrovexTabsManagerRef: TypeReference<PromoManager>()
