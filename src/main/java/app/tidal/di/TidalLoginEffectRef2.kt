/*
 * i0 over DjCatalogSource; TidalLoginStateFactory uses it as an Instance key.
 */
package app.tidal.di

import dj.catalog.DjCatalogSource
import r.a.a.i0

class TidalLoginEffectRef2 : i0<DjCatalogSource>()
