/*
 * Captures ExitAppFinder as a generic type token for Kodein binding lookups.
 */
package app.promo.di

import app.promo.config.ExitAppFinder
import org.kodein.di.TypeReference

class ItemTypeRef: TypeReference<ExitAppFinder>()
