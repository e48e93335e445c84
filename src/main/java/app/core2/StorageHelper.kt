/*
 * Loads and stores the SDK core JavaScript. Each method does its file work on ioDispatcher and
 * gets the stored file's path from CoreJsPathCoroutine built with this helper. getCoreJSFromFile
 * prefers the stored copy and falls back to the bundled asset, and writing is handed to
 * WriteFileCoroutine.
 */
package app.core2

import android.content.Context
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageHelper(
    private val applicationContext: Context,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoreStorage, AdStateHolder {
    @JvmField var corePath: String? = null

    /** The context whose files folder holds the core script ([CoreJsPathCoroutine] reads it). */
    @JvmField val context: Context = applicationContext

    /**
     * This checks only that the file exists, so a file that exists but cannot be opened still
     * yields true.
     */
    override suspend fun isCoreJSFileExist(): Boolean {
        val corePath = withContext(ioDispatcher, CoreJsPathCoroutine(this))
        val coreFile = File(corePath)
        return coreFile.exists()
    }

    override suspend fun getCoreJSFromFile(): String = withContext(ioDispatcher) {
        val filename = "sdk_core.min.js"
        // Prefer the stored copy of the core JS, fall back to the bundled asset
        if (isCoreJSFileExist()) {
            // If the read returns null, the let block is skipped and the bundled asset is read
            // instead.
            readCoreJSFile()?.let {
                return@withContext it
            }
        }
        applicationContext.assets.open(filename).bufferedReader().use {
            it.readText()
        }
    }

    override suspend fun writeToCoreJSFile(content: String): Boolean {
        return withContext(ioDispatcher) {
            HyprMXLog.d("writetoCoreJSFile")
            // Inside the withContext block, plain this is the CoroutineScope, so the helper must
            // be named explicitly.
            val corePath = withContext(ioDispatcher, CoreJsPathCoroutine(this@StorageHelper))
            withContext(ioDispatcher, WriteFileCoroutine(corePath, content))
        }
    }

    override suspend fun readCoreJSFile(): String? = withContext(ioDispatcher) {
        val path = withContext(ioDispatcher, CoreJsPathCoroutine(this@StorageHelper))
        val file = File(path)
        // Only FileNotFoundException becomes null; any other IOException propagates to the caller.
        try {
            file.inputStream().bufferedReader().use { it.readText() }
        } catch (e: FileNotFoundException) {
            HyprMXLog.e("Error reading file for path $path", e)
            null
        }
    }

}
