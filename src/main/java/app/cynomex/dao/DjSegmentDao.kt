package app.cynomex.dao

import app.database.BaseDao
import com.dradario.djit.data.db.cynomex.model.DjSegmentEntity

/**
 * The catalogue's segments; DjSegmentDao2 holds the queries.
 */
abstract class DjSegmentDao : BaseDao<DjSegmentEntity>() {

    abstract fun deleteAll()

    abstract fun deleteByIds(ids: List<Int>)
}
