/*
 * Captures FeatureConfigHolder as a generic type token for Kodein binding lookups.
 */
package app.promo.di

import app.promo.config.FeatureConfigHolder
import org.kodein.di.TypeReference

class FeatureConfigHolderRef: TypeReference<FeatureConfigHolder>()
