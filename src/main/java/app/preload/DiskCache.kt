package app.preload

import java.io.Closeable

/**
 * The ad SDK's disk cache of downloaded assets, closed when the SDK is cleaned up.
 */
interface DiskCache : Closeable {
    /** Opens the cache on disk. */
    suspend fun load()

    /** The number of entries on disk. */
    suspend fun entryCount(): Int

    /** Drops every entry; true when the cache was cleared. */
    suspend fun clearAll(): Boolean

    /** Drops every entry, as after a journal that could not be read. */
    suspend fun flush()

    /** Deletes one entry; true when it was removed. */
    suspend fun removeAsset(key: String): Boolean
}
