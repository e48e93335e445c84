/*
 * Declares a concrete subclass of i0 whose type argument is ConnectivityObserver.
 */
package app.tidal.playlist.tracks

import app.core.ConnectivityObserver
import r.a.a.i0

class PlayerStateTypeRef : i0<ConnectivityObserver>()
