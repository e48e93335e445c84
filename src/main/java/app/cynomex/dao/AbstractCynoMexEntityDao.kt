package app.cynomex.dao

import app.database.BaseDao
import com.dradario.djit.data.db.cynomex.model.CynoMexEntity

/**
 * The catalogue's tracks; CynoMexEntityDao holds the queries.
 */
abstract class AbstractCynoMexEntityDao : BaseDao<CynoMexEntity>() {

    abstract fun deleteAll()

    /**
     * Deletes the tracks that no category lists.
     */
    abstract fun deleteUnused()

    abstract fun count(): Int

    abstract fun getById(id: Int): CynoMexEntity

    /**
     * The tracks of a category, in their order within it.
     */
    abstract fun getTracks(categoryId: Int): List<CynoMexEntity.Draft>

    /**
     * Tracks whose artist starts with the text, less those whose title does.
     */
    abstract fun searchTracks(query: String): List<CynoMexEntity>

    /**
     * Tracks whose title starts with the text.
     */
    abstract fun searchTracksByTitle(query: String): List<CynoMexEntity>
}
