/*
 * Resolves the core JS path on the IO dispatcher, deletes that file, and returns false when a
 * SecurityException blocks deletion.
 */
package app.core2

import com.hyprmx.android.sdk.utility.HyprMXLog
import java.io.File
import kotlinx.coroutines.withContext

internal suspend fun StorageHelper.deleteCoreJsCoroutine(): Boolean {
    val coreJs = withContext(ioDispatcher) { coreJsPathCoroutine() }
    val file = File(coreJs)
    return try {
        file.delete()
    } catch (e: SecurityException) {
        HyprMXLog.e("Failed to delete core JS file", e)
        false
    }
}
