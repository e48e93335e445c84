/*
 * Writes a string to the cache journal file in app-private storage, replacing any earlier content,
 * and reports whether the write succeeded.
 */
package app.utility

import android.content.Context
import com.hyprmx.android.sdk.utility.HyprMXLog

class CacheJournalWriter(
    private val context: Context,
    private val journal: InternalStorageCacheSerializer,
    private val content: String
) {
    operator fun invoke(): Boolean {
        var success = true
        // Any exception from opening or writing is logged and returned as false rather than
        // thrown.
        try {
            context.openFileOutput(journal.journalName, Context.MODE_PRIVATE).use { output ->
                output.write(content.toByteArray())
            }
        } catch (exception: Exception) {
            HyprMXLog.d("Exception writing cache journal to disk")
            success = false
        }
        return success
    }
}
