package app.trackdata.dao

import com.dradario.djit.data.db.trackdata.TrackDataEntity
import io.reactivex.Observable

/**
 * The library tracks cached in the TrackDataEntity table, keyed by id and source type; the
 * observed queries emit again whenever the table changes.
 */
interface AcademyDao {

    fun searchByTitle(searchText: String): Observable<List<TrackDataEntity>>

    fun searchByAuthor(searchText: String): Observable<List<TrackDataEntity>>

    /**
     * Keeps the stored row when one with the same id and type exists.
     */
    fun insertIgnore(track: TrackDataEntity)

    /**
     * Replaces the stored row with the same id and type.
     */
    fun insert(track: TrackDataEntity)

    fun getWithTypeList(type: String): Observable<List<TrackDataEntity>>

    fun deleteByIdAndSourceType(id: String, type: String)

    fun findByIdAndSourceType(id: String, type: String): TrackDataEntity?

    fun findByVideoId(videoId: String): TrackDataEntity?
}
