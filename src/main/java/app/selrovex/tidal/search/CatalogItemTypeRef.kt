/*
 * An empty subclass of i0 with ScreenType as its type argument.
 */
package app.selrovex.tidal.search

import app.track.model2.ScreenType
import r.a.a.i0

class CatalogItemTypeRef : i0<ScreenType>()
