/*
 * Captures InternalSpecialOfferScreen as a generic type token for Kodein lookups.
 */
package app.promo.di

import app.promo.config.tracks.InternalSpecialOfferScreen
import org.kodein.di.TypeReference

class InternalSpecialOfferScreenRef: TypeReference<InternalSpecialOfferScreen>()
