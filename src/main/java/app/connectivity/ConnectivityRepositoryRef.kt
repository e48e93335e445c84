/*
 * Subclass of i0 fixed to ConnectivityObserver, used as the bound type.
 */
package app.connectivity

import app.core.ConnectivityObserver
import r.a.a.i0

class ConnectivityRepositoryRef() : i0<ConnectivityObserver>()
