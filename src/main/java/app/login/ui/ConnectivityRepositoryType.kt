/*
 * Subclass of i0 fixed to ConnectivityObserver, which TidalTracksFactory uses to fetch the
 * connectivity observer.
 */
package app.login.ui

import app.core.ConnectivityObserver
import r.a.a.i0

class ConnectivityRepositoryType : i0<ConnectivityObserver>()
