/*
 * Runs the store-picture path twice in one test, against Robolectric's shadow download manager and
 * toast. The success runs under runBlocking and is checked through the first request queued on the
 * shadow manager. The refusal runs on the main dispatcher, because its result and its toast only
 * come once queued main-thread work runs.
 */
package app.utility

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * An ad's "store picture" request: an image address is handed to the system's download manager
 * for the public pictures folder; an address that is no link is refused with a toast to the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictureDownloaderTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val saver = object : PictureSaver {
        override val failureToastHandler: FailureToastHandler = DefaultFailureToastHandler()
    }

    /**
     * getCompleted, used on the refused Deferred below, is an experimental coroutines call.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun anImageLinkIsDownloadedAndANonLinkIsRefusedWithAToast() {
        val stored = runBlocking { PictureDownloader(application, saver, "https://ads.example.com/img/sunset.jpg").storePicture() }
        assertEquals(Result.Success(""), stored)
        val manager = shadowOf(application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val request = shadowOf(manager.getRequest(0))
        assertEquals("https://ads.example.com/img/sunset.jpg", request.uri.toString())
        assertEquals("image/jpeg", request.mimeType.toString())

        val refused = CoroutineScope(Dispatchers.Main).async { PictureDownloader(application, saver, "not a link").storePicture() }
        // Spins the paused main looper until the coroutine posted to Dispatchers.Main finishes;
        // without this the Deferred never completes.
        while (!refused.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        // A refusal carries error code 0.
        assertEquals(0, (refused.getCompleted() as Result.Failure).errorCode)
        assertEquals("Cannot save the image", ShadowToast.getTextOfLatestToast())
    }
}
