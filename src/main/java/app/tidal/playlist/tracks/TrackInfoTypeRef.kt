/*
 * Declares a concrete subclass of i0 whose type argument is TidalAnalytics.
 */
package app.tidal.playlist.tracks

import app.analytics.tidal.TidalAnalytics
import r.a.a.i0

class TrackInfoTypeRef : i0<TidalAnalytics>()
