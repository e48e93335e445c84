/*
 * Declares abstract insert operations for one entity type and builds if-absent inserts on them,
 * sending to the insertNew methods only the rows reported as -1.
 */
package app.database

abstract class BaseDao<T : Any> {

    abstract fun insert(entity: T): Long

    abstract fun insertAll(entities: List<T>): List<Long>

    abstract fun insertIgnore(entity: T): Long

    abstract fun insertAllIgnore(entities: List<T>): List<Long>

    abstract fun insertNew(entity: T)

    abstract fun insertAllNew(entities: List<T>)

    // A result of -1 means insertIgnore did not write the row.
    open fun insertIfAbsent(entity: T) {
        if (insertIgnore(entity) == -1L) {
            insertNew(entity)
        }
    }

    /**
     * Results map to entities by index, so [7, -1, 9] passes only entities[1] to insertAllNew.
     */
    open fun insertAllIfAbsent(entities: List<T>) {
        val idx = insertAllIgnore(entities)
        val newEntities = idx.mapIndexedNotNull { i, l ->
            if (l == -1L) entities[i] else null
        }
        if (newEntities.isNotEmpty()) {
            insertAllNew(newEntities)
        }
    }
}
