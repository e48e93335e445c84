/*
 * Stores incoming asset streams as entries of a DiskLruCache kept under the app's files directory,
 * and answers presence, length and file-path queries for them. Most operations take the shared
 * mutex and then move to the IO dispatcher, so reads, writes and clears run one at a time;
 * entryCount holds the mutex without switching dispatcher, and cacheSize, isInitialized and close
 * take no mutex. load opens the cache through initialize; until that succeeds, the guarded
 * operations return false or 0. clearAll and flush both wipe every entry and reopen the cache.
 */
package app.preload

import android.content.Context
import app.utility.DiskLruCache
import app.utility.Util
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Default [DiskCache] implementation that uses a [DiskLruCache].
 */
class DiskLruCacheHelperImpl(private val context: Context) : DiskCache {
    /**
     * Stays null until initialize opens the cache, and becomes null again if a later open throws
     * IOException.
     */
    private var cache: DiskLruCache? = null
    private val mutex = Mutex()

    /**
     * Returns true only when the cache reports a removal; an uninitialized cache or an IOException
     * gives false.
     */
    suspend fun removeFromDiskCache(key: String) = mutex.withLock {
        withContext(Dispatchers.IO) {
            if (!isInitialized()) return@withContext false
            try {
                return@withContext cache?.remove(key) == true
            } catch (e: IOException) {
                HyprMXLog.e("Exception removing $key from disk cache", e)
            }
            return@withContext false
        }
    }

    suspend fun containsKeyDiskCache(key: String) = mutex.withLock {
        withContext(Dispatchers.IO) {
            if (!isInitialized()) return@withContext false
            // Presence is tested by fetching a snapshot; any exception from get counts as absent.
            val snapshot: DiskLruCache.Snapshot?
            try {
                snapshot = cache?.get(key)
            } catch (exception: Exception) {
                HyprMXLog.e("Failed to get from DiskLruCache: ${exception.message}")
                return@withContext false
            }
            val result = snapshot != null
            // The snapshot is closed at once, so only the null check is kept and no value stream
            // stays open.
            snapshot?.close()

            result
        }
    }

    override fun close() {
        cache?.close()
    }

    suspend fun getLength(key: String) = mutex.withLock {
        withContext(Dispatchers.IO) {
            if (!isInitialized()) return@withContext 0L
            var snapshot: DiskLruCache.Snapshot? = null
            try {
                snapshot = cache?.get(key)
            } catch (exception: Exception) {
                HyprMXLog.e("Failed to get key, $key, from DiskLruCache", exception)
            }

            // Reads the length of value index 0, the same index putToDiskCache writes; a missing
            // key or a failed get yields 0.
            snapshot?.use { it.getLength(0) } ?: 0L
        }
    }

    fun cacheSize(): Long {
        if (cache == null) return 0L
        // Locks on the cache object itself, the same monitor isInitialized and clearAllCache use,
        // but not the mutex.
        synchronized(cache!!) { return cache!!.size() }
    }

    /**
     * The input stream is closed on every path: directly when the cache is not ready, otherwise by
     * use. A null editor means no edit could be started, and the call returns false.
     */
    suspend fun putToDiskCache(key: String, stream: InputStream): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) {
            if (!isInitialized()) {
                stream.close()
                return@withContext false
            }
            stream.use {
                var editor: DiskLruCache.Editor? = null
                var completed = false
                try {
                    editor = cache?.edit(key)
                    if (editor == null)
                        return@withContext false
                    val written = BufferedOutputStream(editor.newOutputStream(0)).use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var bytesRead: Int
                        // Stop copying as soon as the coroutine is cancelled
                        while (stream.read(buffer).also {
                                bytesRead = it
                            } >= 0 && this@withContext.isActive) {
                            output.write(buffer, 0, bytesRead)
                        }

                        this@withContext.isActive
                    }

                    // Set before returning so the finally block can choose between commit and
                    // abort. A return inside finally replaces this value: for example, written is
                    // true but hasErrors after commit turns the result into false.
                    completed = written
                    return@withContext written
                } catch (exception: Exception) {
                    HyprMXLog.e("Unable to finish writing to DiskLruCache with exception: ${exception.message}")
                    return@withContext false
                } finally {
                    // The edit is committed only when the copy completed; after cancellation or an
                    // exception it is aborted. Errors reported by the editor or thrown by commit return
                    // false, and a throw also attempts an abort.
                    try {
                        if (!completed) {
                            editor?.abort()
                            return@withContext false
                        }
                        editor?.commit()
                        if (editor?.hasErrors == true) {
                            HyprMXLog.e("There was an error during writing to the disk. key: $key")
                            return@withContext false
                        }
                    } catch (exception: Exception) {
                        HyprMXLog.e("Unable to put to DiskLruCache with exception: ${exception.message}")
                        try {
                            editor?.abort()
                        } catch (ignored: IOException) {
                        }
                        return@withContext false
                    }
                }
            }
        }
    }

    suspend fun initialize(): Unit = withContext(Dispatchers.IO) {
        // Same folder that getFilePathDiskCache builds, so returned paths point into this cache.
        val cacheDir = File("${context.filesDir.path}${File.separator}$CACHE_FOLDER_NAME")
        cache = try {
            DiskLruCache.open(cacheDir, 1, 1, 0)
        } catch (exception: IOException) {
            HyprMXLog.e("Unable to create DiskLruCache", exception)
            null
        }
        if (cache != null) {
            HyprMXLog.d("DiskLRUCache created successfully")
        }
    }

    /**
     * A cache object whose journalWriter is null counts as not initialized.
     */
    suspend fun isInitialized(): Boolean = withContext(Dispatchers.IO) {
        if (cache == null) return@withContext false
        synchronized(cache!!) {
            return@withContext cache!!.journalWriter != null
        }
    }

    suspend fun clearAllCache(): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) {
            // When the cache is not ready, opening is attempted and false is reported even if the
            // open succeeds.
            if (!isInitialized()) {
                initialize()
                return@withContext false
            }
            try {
                cache?.let { cache ->
                    synchronized(cache) {
                        cache.evictAll()
                        cache.trimToSize()
                        cache.journalWriter.flush()
                    }
                }
                // The cache is closed before its directory contents are deleted; initialize then
                // opens a fresh, empty cache.
                cache?.let {
                    it.close()
                    Util.deleteContents(it.directory)
                }
                cache?.close()
                HyprMXLog.d("DiskLRUCache cleared")
                initialize()
                return@withContext true
            } catch (e: IOException) {
                HyprMXLog.e("Exception clearing DiskLruCache", e)
            }
            // Reopens even after an IOException so later calls have a cache to use.
            initialize()
            false
        }
    }

    /**
     * Builds the path from the key alone, without checking that the entry exists; the ".0" suffix
     * matches value index 0, and the context argument is used instead of the field.
     */
    suspend fun getFilePathDiskCache(key: String, context: Context): String = mutex.withLock {
        withContext(Dispatchers.IO) {
            val folder = File("${context.filesDir.path}${File.separator}$CACHE_FOLDER_NAME")
            "$folder${File.separator}$key.0"
        }
    }

    override suspend fun load() = initialize()

    /**
     * Holds the mutex but stays on the caller's dispatcher; a null cache counts as 0 entries.
     */
    override suspend fun entryCount(): Int = mutex.withLock { cache?.entryCount() ?: 0 }

    override suspend fun clearAll(): Boolean = clearAllCache()

    /**
     * Wipes every entry rather than only writing out pending data, and discards the success flag.
     */
    override suspend fun flush() {
        clearAllCache()
    }

    override suspend fun removeAsset(key: String): Boolean = removeFromDiskCache(key)

    companion object {
        private const val CACHE_FOLDER_NAME = "hyprmx_cache"
        private const val BUFFER_SIZE = 8192
    }
}
