/*
 * Subclass of i0 fixed to Context, used by ConnectivityStoreFactory when resolving the context.
 */
package app.connectivity

import android.content.Context
import r.a.a.i0

class ConnectivityContextRef() : i0<Context>()
