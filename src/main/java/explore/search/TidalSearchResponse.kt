/*
 * Wraps the folder-tracks result carried under the tracks key of a search.
 */
package explore.search

import com.dradario.djit.data.tidal.model.explore.TidalFolderTracksResponse
import s.o.e.t.c

data class TidalSearchResponse(@c("tracks") val tracks: TidalFolderTracksResponse)
