/*
 * Captures DjTracksRepository as a generic type token for Kodein binding lookups.
 */
package app.promo.di

import app.promo.config.DjTracksRepository
import org.kodein.di.TypeReference

class DjTracksRepositoryRef: TypeReference<DjTracksRepository>()
