/*
 * Fixes i0 to TidalApi; SingletonGraphFactoryB uses it for its untagged TidalApi lookup.
 */
package app.di.modules

import app.tidal.local.TidalApi
import r.a.a.i0

class SingletonDataSourceRef : i0<TidalApi>()
