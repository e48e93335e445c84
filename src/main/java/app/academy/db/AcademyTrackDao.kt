/*
 * Declares writes of academy track rows, one at a time or in batches, plus an upsert and a lookup
 * by file path.
 */
package app.academy.db

import com.dradario.djit.data.db.academy.model.AcademyTrackEntity

/**
 * The academy's track files; AcademyTrackDaoImpl holds the queries.
 */
abstract class AcademyTrackDao {

    abstract fun insert(item: AcademyTrackEntity): Long

    abstract fun insertAll(items: List<@JvmWildcard AcademyTrackEntity>): List<Long>

    abstract fun update(item: AcademyTrackEntity)

    abstract fun updateAll(items: List<@JvmWildcard AcademyTrackEntity>)

    abstract fun upsert(item: AcademyTrackEntity)

    /**
     * Null when no track has this path.
     */
    abstract fun findByFilePath(filePath: String): AcademyTrackEntity?
}
