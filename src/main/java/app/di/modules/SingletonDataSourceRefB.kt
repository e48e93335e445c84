/*
 * Fixes i0 to TidalApi; MultitonGraphFactory uses it for its untagged TidalApi lookup.
 */
package app.di.modules

import app.tidal.local.TidalApi
import r.a.a.i0

class SingletonDataSourceRefB : i0<TidalApi>()
