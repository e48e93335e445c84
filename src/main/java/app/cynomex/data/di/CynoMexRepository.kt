/*
 * Room-backed local catalog store that reads and writes segments, categories, tracks and their
 * join rows, and keeps sync state in preferences. Multi-step writes and the category load run as
 * Runnable tasks inside database transactions, each task reaching the DAOs through this
 * repository. The stored timestamp serves as the catalog id for the next diff request, and a
 * success flag tells callers the catalog is ready.
 */
package app.cynomex.data.di

import app.prefs.AppPreferences
import app.cynomex.dao.AbstractCynoMexInCategoryDao
import app.cynomex.dao.AbstractCynoMexEntityDao
import app.cynomex.dao.CategoryDaoBase
import app.cynomex.dao.CategoryInSegmentDaoBase
import app.cynomex.dao.DjSegmentDao
import app.core.sorting.SortKey
import androidx.room.RoomDatabase
import com.dradario.djit.data.db.cynomex.model.CynoMexEntity
import dj.catalog.DjCatalogService
import dj.catalog.localmodel.DjCategoryInSegmentLocalModel as DjCategoryInSegmentLocal
import dj.catalog.localmodel.DjCategoryLocalModel as DjCategoryLocal
import dj.catalog.localmodel.DjSegmentLocalModel as DjSegmentLocal
import dj.catalog.localmodel.CynoMexInCategoryLocalModel as CynoMexInCategoryLocal
import dj.catalog.localmodel.CynoMexLocalModel as CynoMexLocal
import dj.catalog.model.DjCategory
import dj.catalog.model.DjMetadata
import dj.catalog.model.DjPromoTrack
import dj.catalog.model.CynoMex
import dj.catalog.model.PromoType2
import kotlin.jvm.internal.Ref

class CynoMexRepository(
    @JvmField val database: RoomDatabase,
    @JvmField val djSegmentDao: DjSegmentDao,
    @JvmField val djCategoryInSegmentDao: CategoryInSegmentDaoBase,
    @JvmField val djCategoryDao: CategoryDaoBase,
    @JvmField val cynoMexInCategoryDao: AbstractCynoMexInCategoryDao,
    @JvmField val cynoMexDao: AbstractCynoMexEntityDao,
    @JvmField val prefs: AppPreferences
): DjCatalogService {

    /**
     * Returns tracks from searchTracks mapped through toSearchResult, not category rows.
     */
    override fun loadCategories(searchText: String): List<CynoMex> {
        return cynoMexDao.searchTracks(searchText).map {
            toSearchResult(it)
        }
    }

    override fun loadTracks(searchText: String): List<CynoMex> {
        return cynoMexDao.searchTracksByTitle(searchText).map { toSearchResult(it) }
    }

    override fun isReady(): Boolean {
        return prefs.cynoMexSuccessLoaded
    }

    override fun getPromoTrack(id: String): DjPromoTrack {
        // id must be a decimal integer string; toInt throws NumberFormatException otherwise. The
        // stored waveform path, sample length and first beat fill promoTrackUrl, endSec and
        // startSec.
        val sourceTrack = cynoMexDao.getById(id.toInt())
        return DjPromoTrack(
            id = sourceTrack.id.toString(),
            title = sourceTrack.title,
            artist = sourceTrack.artist,
            lengthSec =  sourceTrack.duration,
            imageUrl = sourceTrack.imageUrl,
            bpm = sourceTrack.bpm,
            trackUrl = sourceTrack.trackUrl,
            promoType = parsePromoType(sourceTrack.promoType),
            key = sourceTrack.key,
            promoTrackUrl = sourceTrack.waveformPath,
            endSec = sourceTrack.waveformSamplesInMs,
            startSec = sourceTrack.firstBeatMs
        )
    }

    /**
     * Saves the sync timestamp that getCatalogId returns as the catalog id for the next diff.
     */
    override fun clearCategory(timestamp: String) {
        prefs.cynoMexTimestamp = timestamp
    }

    override fun refreshCategory(apiBaseUrl: String) {
        // Cache clearing runs only when the base URL differs from the one saved in preferences,
        // inside one transaction so a clear that fails part-way is rolled back.
        if(apiBaseUrl != prefs.cynoMexTimestampBaseUrl) {
            database.runInTransaction(
                ClearCachesTask(
                    this,
                    apiBaseUrl
                )
            )
        }
    }

    override fun loadCategoriesWith(segmentName: String, sortKey: SortKey?): List<DjCategory> {
        // The task writes its result through this holder; it starts empty so an unset result
        // yields an empty list.
        val categories = Ref.ObjectRef<List<DjCategory>>()
        categories.element = emptyList()
        database.runInTransaction(
            LoadCategoriesTask(
                categories,
                this,
                segmentName
            )
        )
        return categories.element
    }

    override fun saveLocalModels(
        segmentsToInsert: List<DjSegmentLocal>,
        categoriesToInsert: List<DjCategoryLocal>,
        tracksToInsert: List<CynoMexLocal>,
        categoriesInSegments: List<DjCategoryInSegmentLocal>,
        tracksInCategories: List<CynoMexInCategoryLocal>
    ) {
        // All five lists are inserted in one transaction, so a failure part-way rolls back every
        // insert.
        database.runInTransaction(
            InsertSegmentsTask(
                this,
                segmentsToInsert,
                categoriesToInsert,
                tracksToInsert,
                categoriesInSegments,
                tracksInCategories
            )
        )
    }

    override fun getCatalogId(): String? {
        return prefs.cynoMexTimestamp
    }

    override fun saveMetadata(metadata: DjMetadata) {
        database.runInTransaction(TrackMetadataUpdateTask(this, metadata))
    }

    override fun setEnabled(isEnabled: Boolean) {
        prefs.cynoMexSuccessLoaded = isEnabled
    }

    /**
     * Unlike isReady, this checks for stored track rows rather than the success flag.
     */
    override fun isEnabled(): Boolean {
        return cynoMexDao.count() > 0
    }

    /**
     * Search results carry no position or lock state, so position is 0 and isLocked is false for
     * every result.
     */
    fun toSearchResult(it: CynoMexEntity): CynoMex {
        return CynoMex(
            id = it.id.toString(),
            title = it.title,
            artist = it.artist,
            imageUrl = it.imageUrl,
            lengthSec = it.duration,
            bpm = it.bpm,
            trackUrl = it.trackUrl,
            promoType = parsePromoType(it.promoType),
            key = it.key,
            position = 0,
            isLocked = false
        )
    }

    /**
     * Matching is exact and case-sensitive: "New" or "Popular" give null, as does any unknown
     * value.
     */
    fun parsePromoType(type: String): PromoType2? {
        return when(type) {
            "new" -> PromoType2.NEW
            "editors choice" -> PromoType2.EDITOR_CHOICE
            "popular" -> PromoType2.POPULAR
            else -> null
        }
    }
}
