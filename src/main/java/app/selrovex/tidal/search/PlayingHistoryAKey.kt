/*
 * Names PlayingHistoryFeature as the result type of the playingHistoryFeatureA factory lookup.
 */
package app.selrovex.tidal.search

import player.track.PlayingHistoryFeature
import r.a.a.i0

class PlayingHistoryAKey : i0<PlayingHistoryFeature>()
