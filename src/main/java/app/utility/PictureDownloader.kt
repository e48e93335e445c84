package app.utility

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import app.ads3.isValidUrl
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Handles downloading pictures from URLs, showing a failure toast through the [PictureSaver]
 */
class PictureDownloader(
    private val context: Context,
    private val pictureSaver: PictureSaver,
    private val url: String
) {
    /**
     * Store an image at [url] in the public pictures folder.
     * Takes into account the permissions necessary for API version.
     * Returns whether or not the download request was made.
     */
    suspend operator fun invoke(): Result<String> = storePicture()

    suspend fun storePicture(): Result<String> {
        // From Q upward the write permission is not checked. Below Q it must be granted, otherwise
        // a toast is shown and code 3 returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Anything that is neither a valid URL nor a file URL shows a toast and fails with
            // code 0.
            if (!url.isValidUrl() && !URLUtil.isFileUrl(url)) {
                HyprMXLog.e("Picture URI is invalid")
                pictureSaver.failureToastHandler.showFailureToast(context)
                return Result.Failure("Picture URI is invalid", 0, null)
            }
            try {
                var requestFileName = URLUtil.guessFileName(url, null, null)
                // add timestamp to image name to allow downloading multiple images with the same name
                try {
                    // "photo.jpg" becomes "photo-yyyyMMdd_HHmmss.jpg" with the current time. If
                    // this throws, the guessed name is kept.
                    requestFileName = requestFileName.substringBeforeLast(
                        '.',
                        requestFileName
                    ) +
                            "-" +
                            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) +
                            "." +
                            requestFileName.substringAfterLast(
                                '.'
                            )
                } catch (e: Exception) {
                    // If there are issues appending the timestamp just download without a timestamp
                }

                val imageUri = Uri.parse(url)
                val request = DownloadManager.Request(imageUri)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_PICTURES,
                    requestFileName
                )
                request.allowScanningByMediaScanner()
                // The MIME type is always image/jpeg, whatever the file extension.
                request.setMimeType("image/jpeg")
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                request.setTitle(requestFileName)

                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(
                    request
                )

                // Success means the request was enqueued, not that the download finished.
                return Result.Success("")
            } catch (e: Exception) {
                // Parse or enqueue errors fail with code 3 and show no toast.
                HyprMXLog.e("Error making request to image url: ${e.message}")
                return Result.Failure("Picture failed to download", 3, null)
            }
        } else {
            pictureSaver.failureToastHandler.showFailureToast(context)
            return Result.Failure(
                "Failed to download.  No external storage permission",
                3,
                null
            )
        }
    }
}
