/*
 * i0 over DjCatalogService; TidalPlaybackStateFactory uses it as an Instance key.
 */
package app.tidal.di

import dj.catalog.DjCatalogService
import r.a.a.i0

class TidalLoginStateRef : i0<DjCatalogService>()
