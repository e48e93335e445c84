package app.utility

import android.app.Application
import android.graphics.Bitmap
import app.network.HttpNetworkController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The ad SDK's image cache against a loopback server: an image is downloaded once, kept in memory
 * and on disk, and served from the cache after that; an image the server does not have is asked
 * for as many times as the manager's retry count and ends as a failure. Two preloads of one image
 * at once download it once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCacheTest {

    private val requests = mutableListOf<String>()
    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    private val server = oneFileServer("/logo.png", png, requests)
    private val base = "http://${server.address.hostString}:${server.address.port}"
    private val application: Application = RuntimeEnvironment.getApplication()
    private val manager = ImageCacheManager(application, HttpNetworkController(application))

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun anImageIsDownloadedOnceAndThenServedFromTheCache() = runBlocking {
        val url = "$base/logo.png"
        val first = RetrieveBitmapTask(url, manager).retrieveBitmap()
        assertEquals(3, (first as Result.Success).value.width)
        assertTrue(ImageFileJob(manager, url)().length() > 0)

        val second = RetrieveBitmapTask(url, manager).retrieveBitmap()
        assertEquals(2, (second as Result.Success).value.height)
        assertEquals(listOf("/logo.png"), requests)
    }

    @Test
    fun aMissingImageIsAskedForRetryCountTimesAndFails() = runBlocking {
        val result = RetrieveBitmapTask("$base/none.png", manager).retrieveBitmap()
        assertTrue(result is Result.Failure)
        assertEquals(3, requests.size)
    }

    @Test
    fun anImagePreloadedTwiceAtOnceIsDownloadedOnce() = runBlocking {
        val url = "$base/logo.png"
        // Each preload's cache check waits (up to a second) for the other's, so both are under way together.
        val bothChecking = CountDownLatch(2)
        val memory = object : ConcurrentHashMap<String, SoftReference<Bitmap>>() {
            override fun containsKey(key: String): Boolean {
                bothChecking.countDown()
                bothChecking.await(1, TimeUnit.SECONDS)
                return super.containsKey(key)
            }
        }
        val preloading = ImageCacheManager(application, HttpNetworkController(application), memory)
        List(2) { async(Dispatchers.IO) { preloading.downloadAndCacheImage(url) } }.awaitAll()
        assertEquals(listOf("/logo.png"), requests)
        assertTrue(ImageFileJob(preloading, url)().length() > 0)
    }
}
