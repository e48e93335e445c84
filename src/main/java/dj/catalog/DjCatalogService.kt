/*
 * Declares the contract for a music catalog: switching it on or off, checking readiness, reading
 * categories, tracks and a promo track, clearing or refreshing one category, and saving metadata
 * and local models. As an interface it fixes no call order or storage; implementations decide
 * both.
 */
package dj.catalog

import app.core.sorting.SortKey
import dj.catalog.localmodel.DjCategoryInSegmentLocalModel
import dj.catalog.localmodel.DjCategoryLocalModel
import dj.catalog.localmodel.DjSegmentLocalModel
import dj.catalog.localmodel.CynoMexInCategoryLocalModel
import dj.catalog.localmodel.CynoMexLocalModel
import dj.catalog.model.DjCategory
import dj.catalog.model.DjMetadata
import dj.catalog.model.DjPromoTrack
import dj.catalog.model.CynoMex

interface DjCatalogService {
    fun setEnabled(enabled: Boolean)
    fun isEnabled(): Boolean

    fun isReady(): Boolean
    fun loadCategories(lang: String): List<CynoMex>
    fun loadCategoriesWith(lang: String, sortKey: SortKey?): List<DjCategory>
    fun loadTracks(categoryTitle: String): List<CynoMex>
    /**
     * The result is nullable, so callers must handle a language with no promo track.
     */
    fun getPromoTrack(lang: String): DjPromoTrack?
    fun clearCategory(categoryTitle: String)
    fun refreshCategory(categoryTitle: String)

    fun saveMetadata(metadata: DjMetadata)

    fun getCatalogId(): String?

    fun saveLocalModels(
        segments: List<DjSegmentLocalModel>,
        categories: List<DjCategoryLocalModel>,
        tracks: List<CynoMexLocalModel>,
        categoryInSegmentModels: List<DjCategoryInSegmentLocalModel>,
        trackInCategoryModels: List<CynoMexInCategoryLocalModel>,
    )
}
