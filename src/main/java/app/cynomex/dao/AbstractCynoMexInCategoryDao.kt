package app.cynomex.dao

import app.database.BaseDao
import com.dradario.djit.data.db.cynomex.model.CynoMexInCategory

/**
 * Links tracks to categories; CynoMexInCategoryDao holds the queries.
 */
abstract class AbstractCynoMexInCategoryDao : BaseDao<CynoMexInCategory>()
