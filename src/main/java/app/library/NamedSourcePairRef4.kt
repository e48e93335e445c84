/*
 * Captures Pair<String, TrackSourceType>, a name with its source type, for Kodein TypeTokens.
 */
package app.library

import app.library.storage.model.TrackSourceType
import org.kodein.di.TypeReference

class NamedSourcePairRef4 : TypeReference<Pair<String, TrackSourceType>>()
