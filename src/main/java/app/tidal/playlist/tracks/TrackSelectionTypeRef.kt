package app.tidal.playlist.tracks

import app.tidal.data.model.TidalLibraryItemType
import r.a.a.i0

/**
 * Pairs an id string with its TidalLibraryItemType.
 */
class TrackSelectionTypeRef : i0<Pair<String, TidalLibraryItemType>>()
