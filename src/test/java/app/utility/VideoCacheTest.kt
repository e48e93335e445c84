package app.utility

import analytics.ClientErrorController2
import android.app.Application
import android.os.Environment
import app.network.HttpNetworkController
import app.preload.DiskLruCacheHelperImpl
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource

/**
 * The ad SDK's video cache: a video fetched from a server on this machine lands in the disk cache
 * under the MD5 of its address, is checked as playable and read back, also after the cache is
 * opened anew; a missing video is a failure and leaves no entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoCacheTest {

    private val video = ByteArray(20_000) { (it % 251).toByte() }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val found = exchange.requestURI.path == "/ads/video.mp4"
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) video.size.toLong() else -1)
            exchange.responseBody.use { if (found) it.write(video) }
        }
        start()
    }
    private val base = "http://${server.address.hostString}:${server.address.port}"
    private val application: Application = RuntimeEnvironment.getApplication()
    private val errors = mutableListOf<String>()
    private val errorController = object : ClientErrorController2 {
        override fun sendClientError(errorType: ErrorType, errorMessage: String, severity: Int) {
            errors.add(errorMessage)
        }
    }

    @After
    fun tearDown() = server.stop(0)

    private fun key(url: String) =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun aDownloadedVideoLandsInTheCacheAndIsReadBack() = runBlocking {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000)
        val url = "$base/ads/video.mp4"
        val cache = DiskLruCacheHelperImpl(application).apply { initialize() }
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(cache.getFilePathDiskCache(key(url), application)),
            ShadowMediaPlayer.MediaInfo(15_000, 0),
        )
        val preloader = AdPreloader(application, errorController, HttpNetworkController(application), cache, CoroutineScope(Dispatchers.IO))

        val result = VideoDownloader(url, preloader).downloadVideo(this) as DownloadResult.DownloadSuccess
        assertTrue(result.isPlayable)
        assertEquals(video.size.toLong(), result.assetSize)
        assertArrayEquals(video, File(cache.getFilePathDiskCache(key(url), application)).readBytes())
        cache.close()

        val reopened = DiskLruCacheHelperImpl(application).apply { initialize() }
        assertTrue(reopened.containsKeyDiskCache(key(url)))
        assertEquals(video.size.toLong(), reopened.getLength(key(url)))

        val missing = "$base/ads/gone.mp4"
        val failure = VideoDownloader(missing, AdPreloader(application, errorController, HttpNetworkController(application), reopened, this))
            .downloadVideo(this)
        assertTrue(failure is DownloadResult.DownloadFailure)
        assertFalse(reopened.containsKeyDiskCache(key(missing)))
        assertEquals(emptyList<String>(), errors)
    }
}
