/*
 * Declares a concrete subclass of i0 whose type argument is Pair<String, LibraryItemType>.
 */
package app.tidal.playlist.tracks

import tidal.api.model.LibraryItemType as TidalLibraryItemType
import r.a.a.i0

class TrackSelectionTypeRef : i0<Pair<String, TidalLibraryItemType>>()
