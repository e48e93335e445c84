/*
 * i0 over DjCatalogService; TidalLoginStateFactory uses it as an Instance key.
 */
package app.tidal.di

import dj.catalog.DjCatalogService
import r.a.a.i0

class TidalLoginStateRef2 : i0<DjCatalogService>()
