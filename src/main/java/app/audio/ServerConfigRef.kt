/*
 * Anonymous i0 subclass over DjCatalogSource; PlayerSessionFactory2 fetches its catalog with it.
 */
package app.audio

import dj.catalog.DjCatalogSource
import r.a.a.i0

val ServerConfigRef = object : i0<DjCatalogSource>() {}
