/*
 * Captures Pair<String, TrackSourceType>; SourceProviderFactory uses it as its storage source
 * factory's argument type.
 */
package app.library

import app.library.storage.model.TrackSourceType
import org.kodein.di.TypeReference

class NamedSourcePairRef3 : TypeReference<Pair<String, TrackSourceType>>()
