/*
 * Declares a concrete subclass of i0 whose type argument is PlayFeature.
 */
package app.tidal.playlist.tracks

import app.player.play.PlayFeature
import r.a.a.i0

class TrackSearchTypeRef : i0<PlayFeature>()
