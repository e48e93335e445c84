/*
 * Declares access to default tracks: a sorted list, title and artist searches, and the path of
 * their files' directory.
 */
package app.survey.defaulttracks

import app.core.sorting.SortKey
import com.dradario.djit.defaulttrack.data.model.DefaultTrack

interface DefaultTracksRepository {
    fun getSortedTracks(sortKey: SortKey?): List<DefaultTrack>
    fun searchByTitle(searchText: String): List<DefaultTrack>
    fun searchByArtist(searchText: String): List<DefaultTrack>
    fun getTracksDirPath(): String
}
