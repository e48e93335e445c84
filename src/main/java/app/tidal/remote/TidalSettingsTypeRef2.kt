/*
 * Subclass of r.a.a.i0 typed with TidalApi, the bound type of tidalModule's first binding.
 */
package app.tidal.remote

import app.tidal.local.TidalApi

class TidalSettingsTypeRef2 : r.a.a.i0<TidalApi>()
