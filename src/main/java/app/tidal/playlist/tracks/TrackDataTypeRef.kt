/*
 * Declares a concrete subclass of i0 whose type argument is TidalTracksFeature.
 */
package app.tidal.playlist.tracks

import app.feed.sorted.TidalTracksFeature
import r.a.a.i0

class TrackDataTypeRef : i0<TidalTracksFeature>()
