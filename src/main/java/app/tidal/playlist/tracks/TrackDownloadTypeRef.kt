/*
 * Declares a concrete subclass of i0 whose type argument is ScreenType.
 */
package app.tidal.playlist.tracks

import app.track.model2.ScreenType
import r.a.a.i0

class TrackDownloadTypeRef : i0<ScreenType>()
