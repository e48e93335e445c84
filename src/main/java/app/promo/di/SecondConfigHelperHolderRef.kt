/*
 * Captures SecondConfigHelperHolder, the type SecondConfigHelperHolderBinding returns, for Kodein.
 */
package app.promo.di

import app.core.promo.di.config.SecondConfigHelperHolder
import org.kodein.di.TypeReference

class SecondConfigHelperHolderRef: TypeReference<SecondConfigHelperHolder>()
