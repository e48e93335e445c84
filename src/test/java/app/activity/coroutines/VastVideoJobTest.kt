/*
 * Drives a VAST view controller through Robolectric's shadow media player: the tests set the
 * player's duration, fire its prepared, completion and error listeners, and seek it while
 * advancing the main looper's clock. A loopback HTTP server records every request. The ad's
 * tracking URLs point at that same server under /track, so each tracking hit appears in the
 * recording as a GET next to the viewing PUT and any client-error POSTs. The controller, its
 * trackers, cache controller and network are rebuilt for every test instance, and tearDown
 * restores the global base URL.
 */
package app.activity.coroutines

import ad.viewing.session.VastTracking
import ad.viewing.session.ViewTimeTracker
import analytics.AdProgressTracker
import analytics.ClientErrorController
import analytics.DefaultEventController
import android.app.Activity
import android.app.Application
import android.media.MediaPlayer
import android.os.Looper
import app.core2.waitOnMainLooper
import app.dialog.DialogHost
import app.dialog.JsAlertDialogView
import app.dialog.JsAlertPresenter
import app.jsengine.QuickJsEngine
import app.model.platform.PlatformData
import app.network.HttpNetworkController
import app.preload.CacheController
import app.utility.NetworkTypeResolver
import app.vast.model.VastAd
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXProperties
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/**
 * A VAST video offer as its view controller starts it: the prepared video is set up and plays, its progress reaches
 * the video's tracker, which calls the ad's tracking addresses of its quartiles, seconds and completion (VastTracking),
 * and its completion sends the time watched to the server (a small server on the loopback address) and loads the
 * thank-you page; a playback error reports a client error with the ad's id and ends the ad;
 * a skippable video's countdown turns into the skip label at its skip offset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VastVideoJobTest {

    /**
     * Filled on the server's threads, so every access is synchronized.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(requests) { requests.add("${exchange.requestMethod} ${exchange.requestURI.path}" to body) }
            // 2 is the byte length of the "{}" body.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        start()
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller: HyprMXVastViewController

    init {
        HyprMXProperties.baseUrl = "http://${server.address.hostString}:${server.address.port}"
        val application: Application = RuntimeEnvironment.getApplication()
        val engine = QuickJsEngine(Dispatchers.IO)
        val network = HttpNetworkController(application)
        val platformData = PlatformData(application, "dist-1", "user-1", connectionInfo = NetworkTypeResolver(application))
        val threadAssert = DefaultThreadAssert()
        val errors = ClientErrorController(platformData, engine, network, threadAssert, CoroutineScope(Dispatchers.IO))
        val events = DefaultEventController(engine, "dist-1", "user-1", platformData, errors, network, threadAssert)
        // Tracking hits land on the same server, recorded as GET /track/....
        val track = "${HyprMXProperties.baseUrl}/track"
        // There are five events: the first quartile, the midpoint, a progress event at offset 2000
        // ms, complete and skip. The completed-video test expects all of them except skip.
        val ad = VastAd.fromJson(JSONObject("""{"trackingEvents": [{"event": "firstQuartile", "url": "$track/first"},
            {"event": "midpoint", "url": "$track/mid"}, {"event": "progress", "url": "$track/second-2", "offset": 2000},
            {"event": "complete", "url": "$track/complete"}, {"event": "skip", "url": "$track/skip"}]}"""))
        // ViewTimeTracker receives token-3 and viewing-7; the completed test expects the PUT at
        // /viewings/viewing-7.
        val tracker = s.p.a.e.a0.e(ViewTimeTracker(events, 1f, "token-3", "viewing-7", threadAssert), VastTracking(ad, network))
        controller = HyprMXVastViewController(activity, AdProgressTracker(engine, "dist-1", "user-1", "rewarded", "HYPRRewardedAd"),
            { }, JsAlertPresenter(JsAlertDialogView(), { }, object : DialogHost {}), events, "viewing-7", tracker, errors)
        controller.assetData.url = "file:///video.mp4"
        // The completed-video test expects this URL to be loaded after completion.
        controller.catalogUrl = "http://thank-you"
        controller.cacheController = CacheController(errors, application, network, scope = CoroutineScope(Dispatchers.IO), threadAssert = threadAssert)
    }

    @After
    fun tearDown() {
        server.stop(0)
        HyprMXProperties.baseUrl = "http://localhost"
    }

    /** Starts the viewing and prepares its video of 4 s. */
    private fun startVideo() {
        controller.onStart()
        // The 4000 ms duration is set before onPrepared fires, so the controller sees a 4 s video
        // when it prepares.
        shadowOf(controller.V()).setDuration(4000)
        shadowOf(controller.V()).onPreparedListener.onPrepared(MediaPlayer())
        // Runs the work posted on prepare; the completed test then checks that the player is
        // playing.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the video reach [positionMs] and the tasks run for [ms]. */
    private fun playTo(positionMs: Int, ms: Long) {
        // seekTo moves the shadow player's position, and idleFor advances the looper clock so that
        // timed tasks reading that position run. For example, playTo(3000, 500) passes 1000 ms
        // (the first quartile of 4000 ms), 2000 ms (the midpoint) and the 2000 ms progress offset.
        controller.V().seekTo(positionMs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    @Test
    fun aCompletedVideoSendsItsTimeWatchedAndLoadsTheThankYouPage() {
        startVideo()
        assertTrue(controller.V().isPlaying)
        playTo(3000, 500)

        // Completion is fired directly rather than by playing on to 4000 ms.
        shadowOf(controller.V()).onCompletionListener.onCompletion(MediaPlayer())
        waitOnMainLooper { shadowOf(controller.h_3).lastLoadedUrl != null }

        // The filter skips the tracking GETs, which share the same list.
        val (request, body) = synchronized(requests) { requests.single { it.first.startsWith("PUT") } }
        assertEquals("PUT /viewings/viewing-7", request)
        // The GETs are sorted because they can arrive in any order. Skip is absent because the
        // video was never skipped.
        assertEquals(listOf("GET /track/complete", "GET /track/first", "GET /track/mid", "GET /track/second-2"),
            synchronized(requests) { requests.map { it.first }.filter { it.startsWith("GET") }.sorted() })
        // The duration sent is 3000, the position that playTo reached, not the 4000 ms length.
        assertEquals("3000", JSONObject(body).getString("duration"))
        assertEquals("http://thank-you", shadowOf(controller.h_3).lastLoadedUrl)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPlaybackErrorSendsAClientErrorWithTheAdIdAndEndsTheAd() {
        // Set before startVideo; the error message is expected to contain ad-5.
        controller.adId = "ad-5"
        startVideo()

        shadowOf(controller.V()).onErrorListener.onError(MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        // Other client errors may be posted as well, so only those with the VAST player error type
        // are counted.
        fun playerErrors() = synchronized(requests) { requests.filter { it.first == "POST /client_errors" } }
            .map { JSONObject(it.second) }.filter { it.getString("errorTypeKey") == "HYPRErrorTypeVastPlayerError" }
        // Waits for both conditions, because finishing the activity and posting the error can
        // happen in either order.
        waitOnMainLooper { activity.isFinishing && playerErrors().isNotEmpty() }

        assertEquals("There was an error trying to play the video for ad id: ad-5", playerErrors().single().getString("errorMessage"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSkipCountdownTurnsIntoTheSkipLabelAtTheSkipOffset() {
        // A 2000 ms skip offset, set before the video starts.
        controller.skipOffset = 2000
        startVideo()

        // At 800 ms, 1200 ms before the offset, the label reads 2 seconds and the button is not
        // yet clickable.
        playTo(800, 200)
        assertEquals("Skip in 2", controller.X.c.text.toString())
        assertFalse(controller.X.isClickable)
        // Exactly at the offset, the label switches and the button becomes clickable.
        playTo(2000, 200)
        assertEquals("Skip ad", controller.X.c.text.toString())
        assertTrue(controller.X.isClickable)
    }
}
