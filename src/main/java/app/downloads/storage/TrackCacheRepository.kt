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
     * Returns a non-null track; this contract has no empty result.
     */
    fun getTrackById(trackId: String, sourceType: TrackSourceType): AnalyzedTrack

    /**
     * Also non-null; the lookup is by video id, with no source type.
     */
    fun getTrackByVideoId(trackVideoId: String): AnalyzedTrack

}
