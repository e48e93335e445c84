/*
 * i0 over DjCatalogSource; TidalPlaybackStateFactory uses it as an Instance key.
 */
package app.tidal.di

import dj.catalog.DjCatalogSource
import r.a.a.i0

class TidalLoginEffectRef : i0<DjCatalogSource>()
