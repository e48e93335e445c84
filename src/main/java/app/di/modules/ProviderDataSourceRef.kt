/*
 * Fixes i0 to TidalApi; ProviderGraphFactory uses it for its untagged TidalApi lookup.
 */
package app.di.modules

import app.tidal.local.TidalApi
import r.a.a.i0

class ProviderDataSourceRef : i0<TidalApi>()
