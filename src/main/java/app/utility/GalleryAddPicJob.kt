/*
 * Hands an existing, non-empty file to a save routine chosen by Android version and runs that
 * routine on the IO dispatcher.
 */
package app.utility

import android.content.Context
import android.os.Build
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryAddPicJob(
    private val path: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        val file = File(path)
        if (file.exists() && file.length() > 0) {
            // Android 10 (API Q) and later use one save routine, and older versions use the other.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // save the image on the IO dispatcher
                withContext(Dispatchers.IO) {
                    SaveImageQandAbove(path, context)()
                }
            } else {
                // save the image on the IO dispatcher
                withContext(Dispatchers.IO) {
                    SaveImagePreQ(path, context)()
                }
            }
        } else {
            // A missing or zero-length file is only logged, and nothing is saved or thrown.
            HyprMXLog.d("No file found to save.")
        }
    }
}
