/*
 * Tests DefaultEventController against a loopback HTTP server whose address becomes
 * HyprMXProperties.baseUrl, and tearDown restores the default after each test. Every request is
 * recorded as its method and path, plus its body. Paths ending in /complete answer with the
 * mutable completionStatus, and all other paths answer 200. Client errors run in a scope under
 * errorJob, so a test can join them before it looks for their requests. The page-tracking tests
 * give their Stopwatches a clock that reads a local `now`, so time is set by hand instead of
 * waited for.
 */
package analytics

import ad.viewing.session.ViewTimeTracker
import android.app.Application
import app.jsengine.QuickJsEngine
import app.model.platform.PlatformData
import app.network.HttpNetworkController
import app.tracking.PageTrackingSession
import app.tracking.TrackingSessionListener
import app.tracking.VastEventListener
import app.utility.NetworkTypeResolver
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXProperties
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import s.p.a.e.timer.Stopwatch
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The SDK's event reports to its server (a small server on the loopback address): an offer
 * completion posts the platform's parameters with the offer's ids and completes on 200; a 202 also
 * completes and sends a client error capture; an error status is a completion error that carries
 * it; an ad's view time is a PUT to the viewing; a left page's timings go to the script with the reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultEventControllerTest {

    /**
     * The server's handler runs on its own threads, so each add is synchronized on this list.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    /**
     * A test can change this between calls to get a different completion outcome, as in 202 and
     * then 500.
     */
    private var completionStatus = 200
    /**
     * Port 0 lets the system pick a free port, and the actual port is read back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = exchange.requestURI.path
            synchronized(requests) { requests.add("${exchange.requestMethod} $path" to body) }
            // The declared length of 2 matches the two-byte "{}" body written below.
            exchange.sendResponseHeaders(if (path.endsWith("/complete")) completionStatus else 200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        start()
    }
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * A supervisor job keeps one failed error report from cancelling the others, and its children
     * can be joined to wait for every report to be sent.
     */
    private val errorJob = SupervisorJob()
    private val controller: DefaultEventController

    init {
        // Points the SDK's base URL at this server before any request is made.
        HyprMXProperties.baseUrl = "http://${server.address.hostString}:${server.address.port}"
        val network = HttpNetworkController(application)
        val jsEngine = QuickJsEngine(Dispatchers.Default)
        val platformData = PlatformData(application, "dist-1", "user-1", connectionInfo = NetworkTypeResolver(application))
        val threadAssert = DefaultThreadAssert()
        val errors = ClientErrorController(platformData, jsEngine, network, threadAssert, CoroutineScope(errorJob + Dispatchers.IO))
        controller = DefaultEventController(jsEngine, "dist-1", "user-1", platformData, errors, network, threadAssert)
    }

    @After
    fun tearDown() {
        server.stop(0)
        HyprMXProperties.baseUrl = "http://localhost"
    }

    @Test
    fun anOfferCompletionPostsTheOfferAndCompletesOnSuccess() = runBlocking {
        // The third argument is null, and the check below that "token" is absent shows a null
        // value is left out of the body, not sent as null.
        val result = controller.sendOfferCompletionRequest("offer-9", "reward-1", null, "viewing-4")

        assertEquals(CompletionResponse.Completed, result)
        val (request, body) = requests.single()
        assertEquals("POST /offer_completion/complete", request)
        val json = JSONObject(body)
        assertEquals("offer-9", json.getString("uid"))
        assertEquals("reward-1", json.getString("reward_token"))
        assertEquals("viewing-4", json.getString("viewing_id"))
        assertEquals("dist-1", json.getString("distributor_id"))
        assertEquals(false, json.has("token"))
    }

    @Test
    fun a202CompletesAndSendsAClientErrorAndAnErrorStatusIsACompletionError() = runBlocking {
        completionStatus = 202
        assertEquals(CompletionResponse.Completed, controller.sendOfferCompletionRequest("offer-9", null, null, null))
        // The client-error report goes out in its own coroutine, so the test joins errorJob's
        // children first; otherwise the single() lookup could run before that request is recorded.
        errorJob.children.forEach { it.join() }
        val error = JSONObject(requests.single { it.first == "POST /client_errors" }.second)
        assertEquals("HYPRErrorTypePostOfferQuestionsNotSupported", error.getString("errorTypeKey"))
        assertEquals("dist-1", error.getString("distributor_id"))

        completionStatus = 500
        val failed = controller.sendOfferCompletionRequest("offer-9", null, null, null)
        // A 500 comes back as a CompletionError carrying the status code, unlike the 202 above.
        assertEquals(500, (failed as CompletionResponse.CompletionError).statusCode)
    }

    @Test
    fun aViewTimeIsPutToTheViewingAndAnEmptyOneIsDropped() = runBlocking {
        val tracker: VastEventListener = ViewTimeTracker(controller, 1f, "token-2", "viewing-4", DefaultThreadAssert())
        // A zero view time sends nothing: only the 1500 call below produces a request, which is
        // why requests.single() holds.
        tracker.sendViewTime(0)
        tracker.sendViewTime(1500)

        val (request, body) = requests.single()
        assertEquals("PUT /viewings/viewing-4", request)
        // The duration is read back as the string "1500", which matches the milliseconds passed
        // in.
        assertEquals("1500", JSONObject(body).getString("duration"))
        assertEquals("user-1", JSONObject(body).getString("uid"))
    }

    @Test
    fun aLeftPagesTimingsGoToTheScriptWithTheReason() = runBlocking {
        var now = 0L
        // Four stopwatches share one hand-set clock; the session's first one is started and gives
        // the foreground load time.
        val watches = List(4) { Stopwatch({ now }, 0) }
        // The stub pushes the URL and the data as two entries in a row, so sent[0] is the URL and
        // sent[1] is the data.
        controller.jsEngine.evaluateBlocking(
            "var sent = []; var HYPREventController = { sendSeltaNexTimeSpent: function (url, data) { sent.push(url, data); } };"
        )
        // Any coroutine the session starts in this scope finishes before coroutineScope returns,
        // so the script has its data before the checks.
        coroutineScope {
            val session = PageTrackingSession("https://offer.test/page", watches[0], watches[1], watches[2], watches[3], controller, this)
            session.isTracking = true
            watches[0].start()
            now = 2500
            session.stopTracking(TrackingSessionListener.CloseReason("closed"))
            // The stop at 2500 froze the value: moving the clock to 4000 before sending still
            // yields a foreground time of 2.5 seconds, not 4.0.
            now = 4000
            session.sendTrackingEvent()
        }

        assertEquals("https://offer.test/page", controller.jsEngine.evaluateBlocking("sent[0]"))
        // The timings reach the script as a JSON string, so they are parsed here.
        val data = JSONObject(controller.jsEngine.evaluateBlocking("sent[1]") as String)
        assertEquals("closed", data.getString("reason"))
        assertEquals(2.5, data.getJSONObject("page_load_time").getDouble("foreground"), 0.0)
    }

    @Test
    fun timeInTheBackgroundIsReportedAsBackgroundTime() = runBlocking {
        var now = 0L
        val watches = List(4) { Stopwatch({ now }, 0) }
        val session = PageTrackingSession("https://offer.test/page", watches[0], watches[1], watches[2], watches[3], controller, this)
        session.isTracking = true
        watches[0].start()
        now = 1000
        // Hidden at 1000 and shown again at 4000, then stopped at 4500: foreground is 1000 + 500
        // ms = 1.5 s and background is 3000 ms = 3.0 s, as checked below.
        session.onVisibilityChanged(false)
        now = 4000
        session.onVisibilityChanged(true)
        now = 4500
        session.stopTracking(TrackingSessionListener.CloseReason("closed"))

        val loadTime = session.updateTimings()["page_load_time"] as Map<*, *>
        assertEquals(1.5, loadTime["foreground"])
        assertEquals(3.0, loadTime["background"])
    }
}
