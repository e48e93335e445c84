/*
 * Names PlayingHistoryFeature as the result type of the playingHistoryFeatureB factory lookup.
 */
package app.selrovex.tidal.search

import player.track.PlayingHistoryFeature
import r.a.a.i0

class PlayingHistoryBKey : i0<PlayingHistoryFeature>()
