/*
 * Wrapped in TT as the result type for playingHistoryFeatureA's factory lookup.
 */
package app.search.ui

import r.a.a.i0

class PlayingHistoryFeatureType : i0<player.track.PlayingHistoryFeature>()
