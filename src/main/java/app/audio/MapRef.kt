/*
 * Member-less internal subclass of i0 that fixes its type argument to DjCatalogService.
 */
package app.audio

import dj.catalog.DjCatalogService
import r.a.a.i0

internal class MapRef : i0<DjCatalogService>()
