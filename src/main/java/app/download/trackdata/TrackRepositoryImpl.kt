/*
 * Maps track storage calls onto DAO queries and turns stored entities into analyzed tracks on each
 * emission. Reads return Observables or nullable lookups. Writes go straight to the DAO, except
 * updates, which run a TrackUpdateTask inside a database transaction so its read and rewrite
 * happen together. The task reaches the DAO through the internal field, which is why that field is
 * not private.
 */
package app.download.trackdata

import androidx.room.RoomDatabase
import com.dradario.djit.data.db.trackdata.TrackDataEntity
import app.trackdata.dao.AcademyDao
import app.downloads.storage.TrackCacheRepository
import app.library.storage.model.AnalyzedTrack
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType
import app.core.sorting.SortKey
import io.reactivex.Observable

internal class TrackRepositoryImpl(private val database: RoomDatabase, internal val trackDataDao: AcademyDao) : TrackCacheRepository {
    /**
     * The search text is matched by title through searchByTitle, whatever the method name says.
     */
    override fun getTracksByLibrary(searchText: String): Observable<List<AnalyzedTrack>> =
            trackDataDao.searchByTitle(searchText).map { it.map { it.toAnalyzedTrack() } }

    /**
     * The search text is matched by author here, not by playlist.
     */
    override fun getTracksByPlaylist(searchText: String): Observable<List<AnalyzedTrack>> =
            trackDataDao.searchByAuthor(searchText).map { it.map { it.toAnalyzedTrack() } }

    override fun saveTrack(track: RawTrackInfo) {
        // A missing download time becomes the current time and a missing length becomes 0, while
        // the five nulls leave the remaining columns empty.
        trackDataDao.insertIgnore(TrackDataEntity(track.id, track.path, track.title, track.downloadedTime
                ?: System.currentTimeMillis(), track.artist, track.lengthSec ?: 0, track.source.name,
                null, null, null, null, null, track.image))
    }

    override fun updateTrack(analyzedTrack: AnalyzedTrack) {
        database.runInTransaction(TrackUpdateTask(this, analyzedTrack))
    }

    override fun getTracksBySourceType(trackSourceType: TrackSourceType,
                                       side: SortKey?): Observable<List<AnalyzedTrack>> =
            trackDataDao.getWithTypeList(trackSourceType.name).map { it.map { it.toAnalyzedTrack() } }

    override fun deleteTrack(id: String, trackSourceType: TrackSourceType) {
        trackDataDao.deleteByIdAndSourceType(id, trackSourceType.name)
    }

    override fun getTrackById(id: String, trackSourceType: TrackSourceType): AnalyzedTrack? {
        return trackDataDao.findByIdAndSourceType(id, trackSourceType.name)?.toAnalyzedTrack()
    }

    override fun getTrackByVideoId(videoId: String): AnalyzedTrack? {
        return trackDataDao.findByVideoId(videoId)?.toAnalyzedTrack()
    }
}
