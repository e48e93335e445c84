/*
 * Captures ThirdConfigHelperHolder from the core config package for Kodein lookups.
 */
package app.promo.di

import app.core.promo.di.config.ThirdConfigHelperHolder
import org.kodein.di.TypeReference

class ThirdConfigHelperHolderRef: TypeReference<ThirdConfigHelperHolder>()
