package app.promo.di

import app.promo.config.SelrovexTabsConfigHolder
import org.kodein.di.TypeReference

/**
 * Captures SelrovexTabsConfigHolder, the type that SelrovexTabsConfigHolderBinding returns.
 */
class SelrovexTabsConfigHolderRef: TypeReference<SelrovexTabsConfigHolder>()
