package app.selrovex.djtracks.ui

import player.track.PlayingHistoryFeature
import r.a.a.i0

/**
 * Type key of the playing history feature built for controller B.
 */
class SuggestionAnchorsKodeinRef : i0<PlayingHistoryFeature>()
