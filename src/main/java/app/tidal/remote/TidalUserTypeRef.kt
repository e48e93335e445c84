/*
 * Subclass of r.a.a.i0 typed with TidalRemoteSource, the bound type of tidalModule's third
 * binding.
 */
package app.tidal.remote

import app.tidal.local.TidalRemoteSource

class TidalUserTypeRef : r.a.a.i0<TidalRemoteSource>()
