/*
 * Captures AppConfigHolder as a generic type token for Kodein binding lookups.
 */
package app.promo.di

import app.promo.config.AppConfigHolder
import org.kodein.di.TypeReference

class AppConfigHolderRef: TypeReference<AppConfigHolder>()
