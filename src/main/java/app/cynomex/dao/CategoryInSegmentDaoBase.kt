package app.cynomex.dao

import app.database.BaseDao
import com.dradario.djit.data.db.cynomex.model.DjCategoryInSegment

/**
 * Links categories to segments; DjCategoryInSegmentDao holds the queries.
 */
abstract class CategoryInSegmentDaoBase : BaseDao<DjCategoryInSegment>()
