/*
 * Declares a concrete subclass of i0 whose type argument is PlayingHistoryFeature.
 */
package app.tidal.playlist.tracks

import player.track.PlayingHistoryFeature
import r.a.a.i0

class TrackListTypeRef : i0<PlayingHistoryFeature>()
