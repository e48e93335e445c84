/*
 * Subclasses i0 with PlayingHistoryFeature; it keys the result of the playingHistoryFeatureA
 * factory.
 */
package app.selrovex.djtracks.ui

import player.track.PlayingHistoryFeature
import r.a.a.i0

class PlayingHistoryFeatureKey : i0<PlayingHistoryFeature>()
