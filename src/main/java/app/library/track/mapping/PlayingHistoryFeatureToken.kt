/*
 * Declares a distinct i0 subclass parameterised with the PlayingHistoryFeature type.
 */
package app.library.track.mapping

import player.track.PlayingHistoryFeature
import r.a.a.i0

class PlayingHistoryFeatureToken : i0<PlayingHistoryFeature>()
