package app.downloads.storage

import app.core.sorting.SortKey
import app.library.storage.model.AnalyzedTrack
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType
import io.reactivex.Observable

interface TrackCacheRepository {

    fun getTracksByLibrary(library: String): Observable<List<AnalyzedTrack>>

    fun getTracksByPlaylist(playlist: String): Observable<List<AnalyzedTrack>>

    fun saveTrack(track: RawTrackInfo)

    fun updateTrack(track: AnalyzedTrack)

    /**
     * sortKey may be null.
     */
    fun getTracksBySourceType(trackSourceMode: TrackSourceType, sortKey: SortKey?): Observable<List<AnalyzedTrack>>

    fun deleteTrack(trackId: String, sourceType: TrackSourceType)

    /**
     * Null when no track of that id and source type is stored.
     */
    fun getTrackById(trackId: String, sourceType: TrackSourceType): AnalyzedTrack?

    /**
     * Also null when none is stored; the lookup is by video id, with no source type.
     */
    fun getTrackByVideoId(trackVideoId: String): AnalyzedTrack?

}
