/*
 * Passed to TT in TidalLibraryTracksFactory to look up the ConnectivityObserver instance.
 */
package app.selrovex.tidal.search

import app.core.ConnectivityObserver
import r.a.a.i0

class ConnectivityRepositoryKey : i0<ConnectivityObserver>()
