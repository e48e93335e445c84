/*
 * Captures AdConfigRepository as a generic type token for Kodein binding lookups.
 */
package app.promo.di

import app.promo.config.AdConfigRepository
import org.kodein.di.TypeReference

class EntryTypeRef: TypeReference<AdConfigRepository>()
