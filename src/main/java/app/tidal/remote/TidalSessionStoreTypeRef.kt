/*
 * Subclass of r.a.a.i0 typed with TidalSession, the bound type of tidalModule's second binding.
 */
package app.tidal.remote

import app.tidal.local.TidalSession

class TidalSessionStoreTypeRef : r.a.a.i0<TidalSession>()
