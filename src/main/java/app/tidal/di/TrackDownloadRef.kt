/*
 * i0 over SortTracksStore; it is the result type of TidalPlaybackStateFactory's Factory lookup.
 */
package app.tidal.di

import app.sorting.state.SortTracksStore
import r.a.a.i0

class TrackDownloadRef : i0<SortTracksStore>()
