/*
 * Kodein type token for PlaybackFeature, keeping the generic type for lookup.
 */
package app.openfile

import app.tidal.playback.PlaybackFeature
import org.kodein.di.TypeReference

class TidalPlaybackTypeRef : TypeReference<PlaybackFeature>()
