/*
 * Subclass of i0 fixed to ConnectivityRepository, used as the binding's created type.
 */
package app.connectivity

import r.a.a.i0

class ConnectivityImplRef() : i0<ConnectivityRepository>()
