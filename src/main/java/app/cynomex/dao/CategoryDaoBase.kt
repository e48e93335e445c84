package app.cynomex.dao

import app.database.BaseDao
import com.dradario.djit.data.db.cynomex.model.DjCategoryEntity

/**
 * The catalogue's categories; DjCategoryDao holds the queries.
 */
abstract class CategoryDaoBase : BaseDao<DjCategoryEntity>() {

    abstract fun deleteAll()

    /**
     * Deletes the categories that no segment lists.
     */
    abstract fun deleteUnused()

    /**
     * The categories of the segment with this title, in their order within it.
     */
    abstract fun getCategories(segmentName: String): List<DjCategoryEntity>
}
