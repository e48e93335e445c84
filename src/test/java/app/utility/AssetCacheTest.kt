/*
 * Exercises the ad SDK's video caching against loopback HTTP servers. One serves the 20,000-byte
 * video; another stalls after 16 KiB until a latch is released, so downloads can be caught midway.
 * The first two tests drive VideoDownloader over AdPreloader and DiskLruCacheHelperImpl directly.
 * The last two build CacheController and PreloadController and reach them only through script
 * calls in QuickJsEngine. Cache files go by key(url), and playableVideoAt registers disk room and
 * media info for that path. Controllers run on Dispatchers.Main, the main looper here, so those
 * tests idle it until their jobs end.
 */
package app.utility

import analytics.ClientErrorController2
import android.app.Application
import android.os.Environment
import analytics.ClientErrorController
import android.os.Looper
import app.jsengine.QuickJsEngine
import app.model.platform.PlatformData
import app.network.HttpNetworkController
import app.preload.CacheController
import app.preload.DiskLruCacheHelperImpl
import app.preload.PreloadController
import app.preload.PreloadedMraidStore
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.sun.net.httpserver.HttpServer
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
 * The ad SDK's asset cache: a video fetched from a server on this machine lands in the disk cache
 * under the MD5 of its address, is checked as playable and read back, also after the cache is
 * opened anew; a missing video is a failure and leaves no entry. The script commits an ad and asks
 * for its video through the preload controller (HYPRCacheListener): the cache controller keeps both
 * in its journals, and the next launch loads them with the video complete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetCacheTest {

    /**
     * Byte i holds i mod 251, so the content varies along the file. Byte 251 is 0 and byte 16384
     * is 69, so a shifted or dropped chunk changes the compared bytes.
     */
    private val video = ByteArray(20_000) { (it % 251).toByte() }
    private val server = oneFileServer("/ads/video.mp4", video)
    /**
     * Built from the bound address, so every URL reaches this server's actual port.
     */
    private val base = "http://${server.address.hostString}:${server.address.port}"
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Collects the message of every client error reported through errorController. The first test
     * expects none, even for the missing video.
     */
    private val errors = mutableListOf<String>()
    private val errorController = object : ClientErrorController2 {
        override fun sendClientError(errorType: ErrorType, errorMessage: String, severity: Int) {
            errors.add(errorMessage)
        }
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * The MD5 of the URL's bytes as 32 lowercase hex digits. %02x turns a negative byte into two
     * digits, for example -1 into ff.
     */
    private fun key(url: String) =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Room on the device and a cached file at the video's path that the media player can open. */
    private fun playableVideoAt(url: String): String {
        // The shadow file system reports 1000 blocks for the data directory, all of them free and
        // available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000)
        // Asks a fresh helper for the path that the key maps to, the same path the download later
        // writes.
        val path = runBlocking { DiskLruCacheHelperImpl(application).getFilePathDiskCache(key(url), application) }
        // Registers a 15,000 ms duration with no preparation delay for that path, so opening the
        // cached file in the media player succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(15_000, 0))
        return path
    }

    @Test
    fun aDownloadedVideoLandsInTheCacheAndIsReadBack() = runBlocking {
        val url = "$base/ads/video.mp4"
        playableVideoAt(url)
        // initialize opens the cache on disk and has to run before any download reads or writes
        // it.
        val cache = DiskLruCacheHelperImpl(application).apply { initialize() }
        val preloader = AdPreloader(application, errorController, HttpNetworkController(application), cache, CoroutineScope(Dispatchers.IO))

        // The cast throws if the download failed, so a failure shows up here rather than in a
        // later assertion.
        val result = VideoDownloader(url, preloader).downloadVideo(this) as DownloadResult.DownloadSuccess
        assertTrue(result.isPlayable)
        assertEquals(video.size.toLong(), result.assetSize)
        // The whole file on disk has to equal the served bytes.
        assertArrayEquals(video, File(cache.getFilePathDiskCache(key(url), application)).readBytes())
        cache.close()

        // A new helper over the same directory shows that the entry was committed to disk, not
        // only held by the closed instance.
        val reopened = DiskLruCacheHelperImpl(application).apply { initialize() }
        assertTrue(reopened.containsKeyDiskCache(key(url)))
        assertEquals(video.size.toLong(), reopened.getLength(key(url)))

        val missing = "$base/ads/gone.mp4"
        // This preloader runs on the test's own runBlocking scope rather than on the IO scope.
        val failure = VideoDownloader(missing, AdPreloader(application, errorController, HttpNetworkController(application), reopened, this))
            .downloadVideo(this)
        assertTrue(failure is DownloadResult.DownloadFailure)
        // A failed download leaves its key out of the cache.
        assertFalse(reopened.containsKeyDiskCache(key(missing)))
        assertEquals(emptyList<String>(), errors)
    }

    /** A server whose /ads/slow.mp4 sends the video's first 16 KiB, then the rest once [rest] is counted down. */
    private fun slowServer(rest: CountDownLatch): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Content-Length is the full 20,000 bytes, so the client keeps reading after the first
            // 16,384.
            createContext("/ads/slow.mp4") { exchange ->
                exchange.sendResponseHeaders(200, video.size.toLong())
                exchange.responseBody.use {
                    it.write(video, 0, 16_384)
                    it.flush()
                    // Waits up to 30 seconds for the latch; if that time runs out, the rest is
                    // sent anyway.
                    rest.await(30, TimeUnit.SECONDS)
                    // The remaining 3,616 bytes, 20,000 minus 16,384.
                    it.write(video, 16_384, video.size - 16_384)
                }
            }
            start()
        }

    /** A download cancelled while its video comes in (the ad was dropped) leaves no entry in the cache. */
    @Test
    fun aDownloadCancelledMidwayLeavesNoEntry() = runBlocking {
        val rest = CountDownLatch(1)
        val slow = slowServer(rest)
        try {
            val url = "http://${slow.address.hostString}:${slow.address.port}/ads/slow.mp4"
            val cache = DiskLruCacheHelperImpl(application).apply { initialize() }
            val scope = CoroutineScope(Dispatchers.IO)
            val preloader = AdPreloader(application, errorController, HttpNetworkController(application), cache, scope)
            // Launched as its own job in an IO scope, so it can be cancelled from outside while it
            // waits on the stalled body.
            val download = scope.launch { VideoDownloader(url, preloader).downloadVideo(this) }
            // A non-empty .tmp file beside the entry's path shows that the first part of the video
            // has arrived.
            val partial = File(cache.getFilePathDiskCache(key(url), application) + ".tmp")
            val deadline = System.currentTimeMillis() + 20_000
            while (partial.length() == 0L) {
                check(System.currentTimeMillis() < deadline) { "no part of the video written" }
                Thread.sleep(20)
            }
            // The cancel comes before the latch is released, so the end of the body cannot
            // complete the download first. join waits for the coroutine to finish before the cache
            // is closed.
            download.cancel()
            rest.countDown()
            download.join()
            cache.close()

            val reopened = DiskLruCacheHelperImpl(application).apply { initialize() }
            assertFalse(reopened.containsKeyDiskCache(key(url)))
        } finally {
            // stop(0) stops the server without waiting for open exchanges.
            slow.stop(0)
        }
    }

    /** The script asks for an ad's video anew and cancels the ad's download under way: that one leaves no entry. */
    @Test
    fun anAdsDownloadUnderWayIsCancelledWhenTheScriptAsksAnew() {
        val rest = CountDownLatch(1)
        val slow = slowServer(rest)
        try {
            val platformData = PlatformData(application, "dist-1", "user-1", connectionInfo = NetworkTypeResolver(application))
            val network = HttpNetworkController(application)
            val errors = ClientErrorController(platformData, QuickJsEngine(Dispatchers.Default), network, DefaultThreadAssert(), CoroutineScope(Dispatchers.IO))
            val work = SupervisorJob()
            // Every controller scope shares the SupervisorJob work, so one failing child does not
            // cancel the rest, and work.children shows what still runs.
            val cache = CacheController(errors, application, network, scope = CoroutineScope(work + Dispatchers.Main), threadAssert = DefaultThreadAssert())
            val started = CoroutineScope(work + Dispatchers.Main).async { cache.initialize() }
            // initialize runs on the main dispatcher, so the looper is idled until it completes.
            idleUntil { started.isCompleted }
            val engine = QuickJsEngine(Dispatchers.Default)
            val mraids = PreloadedMraidStore(application, null, errors, CoroutineScope(work + Dispatchers.Main), null, 18)
            // Only its construction is used; the HYPRCacheListener calls that follow reach the
            // cache controller through it.
            PreloadController(engine, errors, cache, mraids, ImageCacheManager(application, network), application, coroutineScope = CoroutineScope(work + Dispatchers.Main))
            val slowUrl = "http://${slow.address.hostString}:${slow.address.port}/ads/slow.mp4"
            // Both video paths get disk room and media info before the script asks for either
            // video.
            val slowPath = playableVideoAt(slowUrl)
            val videoUrl = "$base/ads/video.mp4"
            val path = playableVideoAt(videoUrl)

            // The first request for ad-1 is the stalled video.
            engine.evaluateBlocking("HYPRCacheListener.cacheVastAssetForOffer('ad-1', '$slowUrl', false);")
            val deadline = System.currentTimeMillis() + 20_000
            // Idles the main looper while polling, so the controller's work on Dispatchers.Main
            // can run.
            while (File("$slowPath.tmp").length() == 0L) {
                check(System.currentTimeMillis() < deadline) { "no part of the video written" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // A second request for the same ad while the first is still downloading; the test
            // expects the first one to be cancelled.
            engine.evaluateBlocking("HYPRCacheListener.cacheVastAssetForOffer('ad-1', '$videoUrl', true);")
            shadowOf(Looper.getMainLooper()).idle()
            // The stall ends only after the new request was handled, so the first download cannot
            // have finished on its own.
            rest.countDown()
            // Waits until no child job of work is active, the downloads included.
            idleUntil { work.children.none { it.isActive } }

            assertFalse(File(slowPath).exists())
            // The second request's video was fetched and stored in full.
            assertArrayEquals(video, File(path).readBytes())
        } finally {
            slow.stop(0)
        }
    }

    /** Runs the main looper until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        while (!done()) shadowOf(Looper.getMainLooper()).idle()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun theScriptsAdAndItsCachedVideoAreKeptInTheJournalsForTheNextLaunch() {
        val platformData = PlatformData(application, "dist-1", "user-1", connectionInfo = NetworkTypeResolver(application))
        val network = HttpNetworkController(application)
        val errors = ClientErrorController(platformData, QuickJsEngine(Dispatchers.Default), network, DefaultThreadAssert(), CoroutineScope(Dispatchers.IO))
        val work = SupervisorJob()
        // Each call builds a controller over the same files and the same SupervisorJob, as a new
        // launch of the app would.
        fun launch() = CacheController(errors, application, network, scope = CoroutineScope(work + Dispatchers.Main), threadAssert = DefaultThreadAssert())
        val first = launch()
        val started = CoroutineScope(work + Dispatchers.Main).async { first.initialize() }
        idleUntil { started.isCompleted }

        val engine = QuickJsEngine(Dispatchers.Default)
        val mraids = PreloadedMraidStore(application, null, errors, CoroutineScope(work + Dispatchers.Main), null, 18)
        PreloadController(engine, errors, first, mraids, ImageCacheManager(application, network), application, coroutineScope = CoroutineScope(work + Dispatchers.Main))
        val videoUrl = "$base/ads/video.mp4"
        val path = playableVideoAt(videoUrl)
        // Commits ad-1's offer as JSON, with a parse-failure count of 1 that the next launch has
        // to read back.
        engine.evaluateBlocking(
            "HYPRCacheListener.commitVastOffer(JSON.stringify({identifier: 'ad-1', url: '$base/vast/ad-1.xml', " +
                "tag_parse_failures: 1, tag_download_failures: 0, mediaAssetURL: '$videoUrl'}), 'ad-1');"
        )
        // Each script call's work is drained before the next call, so the commit comes before the
        // download.
        idleUntil { work.children.none { it.isActive } }
        engine.evaluateBlocking("HYPRCacheListener.cacheVastAssetForOffer('ad-1', '$videoUrl', false);")
        idleUntil { work.children.none { it.isActive } }
        assertArrayEquals(video, File(path).readBytes())
        // Closing the first controller stands for the end of the first launch before the next one
        // starts.
        first.close()

        val next = launch()
        // Runs on plain Dispatchers.Main, outside work, and reads both the ads and their states in
        // one coroutine after initialize.
        val loaded = CoroutineScope(Dispatchers.Main).async { next.initialize(); next.getAdCache() to next.getAdCacheState() }
        idleUntil { loaded.isCompleted }
        // getCompleted may only be called once the Deferred is complete, and it is experimental,
        // hence the opt-in.
        val (ads, states) = loaded.getCompleted()
        assertEquals(listOf("ad-1"), ads.keys.toList())
        assertEquals("$base/vast/ad-1.xml", ads.getValue("ad-1").url)
        assertEquals(videoUrl, ads.getValue("ad-1").mediaAssetUrl)
        assertEquals(1, ads.getValue("ad-1").tagParseFailures)
        // ad-1's video loads as complete.
        assertEquals(mapOf("ad-1" to true), states)
    }
}
