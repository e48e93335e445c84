package app.promo.di

import app.core.promo.di.config.ConfigHelperHolder
import org.kodein.di.TypeReference

/**
 * Captures ConfigHelperHolder, the type that ConfigHelperHolderBinding returns.
 */
class ConfigHelperHolderRef: TypeReference<ConfigHelperHolder>()
