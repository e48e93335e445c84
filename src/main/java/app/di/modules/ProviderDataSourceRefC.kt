/*
 * Empty subclass fixing i0's type argument to TidalApi.
 */
package app.di.modules

import app.tidal.local.TidalApi
import r.a.a.i0

class ProviderDataSourceRefC : i0<TidalApi>()
