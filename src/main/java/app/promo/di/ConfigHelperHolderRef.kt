/*
 * Captures ConfigHelperHolder, the type ConfigHelperHolderBinding returns, for Kodein.
 */
package app.promo.di

import app.promo.config.ConfigHelperHolder
import org.kodein.di.TypeReference

class ConfigHelperHolderRef: TypeReference<ConfigHelperHolder>()
