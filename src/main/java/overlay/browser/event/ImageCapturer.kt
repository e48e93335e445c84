/*
 * Lets a page get an image either by picking one from storage or by taking a new photo.
 * attachActivity starts a chooser with request code 1 that offers a content picker, plus a camera
 * capture into a fresh temporary JPEG when camera use is permitted. onActivityResult turns the
 * answer for that code into an "imageCaptured" event on the view model. photoPath and photoUri
 * carry the camera target between the two calls, so attachActivity must run first, and both are
 * cleared after a result is processed without error. Cancels and errors still publish the event
 * with an empty url.
 */
package overlay.browser.event

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.ads3.getRequestedPermissions
import app.utility.GalleryAddPicJob
import app.viewmodel.ViewModel
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCapturer : ActivityResultHandler {
    /**
     * Absolute path of the camera target file; set in createImageFile and again in attachActivity.
     */
    var photoPath: String? = null
    /**
     * Content URI string handed to the camera, used as the result when the camera returns no data.
     */
    var photoUri: String? = null

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The prefix carries the current time to the second; createTempFile adds a unique part, so
        // two calls in the same second still get separate files.
        val imageFileName = "JPEG_${timeStamp}_"
        // This may be null, in which case createTempFile falls back to the system temp directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        ).apply {
                photoPath = absolutePath
        }
    }

    /**
     * Request camera or file access from the activity
     */
    override fun attachActivity(activity: Activity) {
        val appContext = activity.applicationContext

        // The camera counts as usable when the app does not declare CAMERA at all, or declares it
        // and holds the grant; declaring it without the grant blocks the capture intent.
        val cameraPermissionAvailable = !(getRequestedPermissions(appContext) as ArrayList<*>).contains(Manifest.permission.CAMERA) ||
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        val takePictureIntent: Intent? = if (cameraPermissionAvailable) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // If the file cannot be created, takePictureIntent ends up null and the chooser offers
            // only the picker.
            val photoFile: File? = try {
                createImageFile(activity.applicationContext)
            } catch (ex: IOException) {
                HyprMXLog.e("Unable to create Image File", ex)
                null
            }

            // Continue only if the File was successfully created
            photoFile?.let {
                photoPath = it.absolutePath
                // The camera app gets a FileProvider content URI rather than a file path, so it
                // can write the photo into this app's storage.
                val photoURI: Uri = FileProvider.getUriForFile(
                        activity,
                        "${activity.applicationContext.packageName}.com.hyprmx.android.hyprmxfileprovider",
                        it
                )
                photoUri = photoURI.toString()

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraIntent
            }
        } else {
            HyprMXLog.d("Unable to create camera intent")
            null
        }

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        val initialIntents: Array<Intent> = if (takePictureIntent != null) arrayOf(takePictureIntent) else emptyArray()
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INTENT, intent)
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
        // Request code 1 must match the only case handled in onActivityResult.
        activity.startActivityForResult(chooser, 1)
    }

    /**
     * Handle the result of the image chooser and publish the picked image url.
     */
    override suspend fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?, viewModel: ViewModel) {
        // Results for any other request code are ignored and publish nothing.
        when (requestCode) {
            1 -> {
                HyprMXLog.d("processActivityResult REQUEST_IMAGE_CAPTURE returned with result code $resultCode")
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // A picked image arrives as data's URI; when there is none, as when the
                        // camera wrote to EXTRA_OUTPUT, the file is added to the gallery on the IO
                        // dispatcher and photoUri becomes the result.
                        val result = data?.dataString
                                ?: run {
                                    photoPath?.also { filePath ->
                                        withContext(Dispatchers.IO){GalleryAddPicJob(filePath, context).invoke()}
                                    }
                                    photoUri
                                }

                        // Clearing keeps a later result from reusing this capture's target.
                        photoPath = null
                        photoUri = null

                        viewModel.publishEventAndAwait("imageCaptured", mapOf("url" to (result ?: "")))
                    } catch (ex: Exception) {
                        HyprMXLog.e("Problem processing activity result.", ex)

                        viewModel.publishEventAndAwait("imageCaptured", mapOf("url" to ""))
                    }
                } else {
                    // no image was picked, report an empty url
                    viewModel.publishEventAndAwait("imageCaptured", mapOf("url" to ""))
                }
            }
        }
    }
}
