/*
 * Runs seltaNexJob against a view controller wired to a real QuickJS engine, HTTP client and error
 * and event controllers, with a loopback HTTP server that records every request it receives. The
 * constructor builds the whole graph for each test instance, points HyprMXProperties.baseUrl at
 * the server, and replaces the ad's script object so its tracking call is recorded in the script
 * array calls. Each test sets the controller's offer input, runs the job and then polls until the
 * expected traffic has arrived before asserting. tearDown stops the server and restores the global
 * base URL so it does not carry over into later tests.
 */
package app.activity.coroutines

import ad.cache.ViewingSession
import analytics.AdProgressTracker
import analytics.ClientErrorController
import analytics.DefaultEventController
import android.app.Activity
import android.app.Application
import android.os.Looper
import app.dialog.DialogHost
import app.dialog.JsAlertDialogView
import app.dialog.JsAlertPresenter
import app.jsengine.QuickJsEngine
import app.model.platform.PlatformData
import app.network.HttpNetworkController
import app.seltanex.header.SeltaNexHeaderPresenter
import app.utility.NetworkTypeResolver
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXProperties
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/**
 * A web traffic (SeltaNex) offer as its view controller starts it: a valid offer starts the
 * viewing's progress tracking in the ad's script, shows its page count in the header and sends the
 * viewing's duration to the server (a small server on the loopback address); an offer that does not
 * parse sends a client error and ends the ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeltaNexJobTest {

    /**
     * Each entry is "METHOD path" paired with the request body. The server's handler runs on its
     * own threads, so every add and read goes through synchronized(requests).
     */
    private val requests = mutableListOf<Pair<String, String>>()
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address. Binding
     * to the loopback address keeps the server local.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(requests) { requests.add("${exchange.requestMethod} ${exchange.requestURI.path}" to body) }
            // The length 2 must match the two bytes of "{}" written on the next line.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        // Starting the server inside the property initializer means it is bound before the init
        // block reads its address.
        start()
    }
    private val engine = QuickJsEngine(Dispatchers.IO)
    /**
     * Only updatePageCount records anything here; every other header callback is a no-op.
     */
    private val pageCounts = mutableListOf<Int>()
    /**
     * setup() takes the activity through its lifecycle to resumed, so isFinishing only turns true
     * when the ad ends it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller: HyprMXSeltaNexViewController

    init {
        // Both the PUT of the viewing and the client-error POST are expected at this server, so
        // the base URL has to be set before any test runs the job.
        HyprMXProperties.baseUrl = "http://${server.address.hostString}:${server.address.port}"
        val application: Application = RuntimeEnvironment.getApplication()
        val network = HttpNetworkController(application)
        val platformData = PlatformData(application, "dist-1", "user-1", connectionInfo = NetworkTypeResolver(application))
        val threadAssert = DefaultThreadAssert()
        // Errors are sent on this separate IO scope, so they arrive asynchronously and the tests
        // have to poll for them.
        val errors = ClientErrorController(platformData, engine, network, threadAssert, CoroutineScope(Dispatchers.IO))
        val events = DefaultEventController(engine, "dist-1", "user-1", platformData, errors, network, threadAssert)
        val tracker = AdProgressTracker(engine, "dist-1", "user-1", "rewarded", "HYPRRewardedAd")
        val header = object : SeltaNexHeaderPresenter {
            override fun advance() {}
            override fun finishSeltaNex() {}
            override fun hideFinishButton() {}
            override fun runCompletion() {}
            override fun showCloseOnly() {}
            override fun showFinishStep() {}
            override fun showNextStep() {}
            override fun showProgressSpinner() {}
            override fun updateCountDown(time: String) {}
            override fun updatePageCount(pageCount: Int) { pageCounts.add(pageCount) }
            override fun updatePageState(pageIndex: Int) {}
        }
        controller = HyprMXSeltaNexViewController(activity, tracker, { },
            JsAlertPresenter(JsAlertDialogView(), { }, object : DialogHost {}), header, errors, events,
            HyprMXSeltaNexViewController.Offer().apply { adProgressEnabled = true })
        // The object is named HYPRRewardedAd, the same name given to AdProgressTracker above. Each
        // startAdProgressTracking call pushes the viewingID of its argument onto calls.
        engine.evaluateBlocking("var calls = []; var HYPRRewardedAd = { startAdProgressTracking: function (p) { calls.push(p.viewingID); } };")
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server without waiting for exchanges that are still open.
        server.stop(0)
        HyprMXProperties.baseUrl = "http://localhost"
    }

    /**
     * Polls for up to 5 s and returns quietly on timeout, leaving the assertions that follow to
     * fail. Each pass idles the main looper so work posted to it (header updates, finishing the
     * activity) runs, then sleeps 20 ms so the IO threads can progress. For example, a request
     * that arrives after the deadline leaves requests empty, and single() then throws.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aValidOfferStartsTheViewingAndSendsItsDuration() = runBlocking {
        // The session carries viewing-7 and token-3; the PUT body is later expected to hold
        // token-3.
        controller.M = ViewingSession("viewing-7", "token-3", emptyList<String>(),
            ViewingSession.PageLoadScript(ArrayList(), HashMap()), "reward-1", 1f)
        // Each element of urls is a JSON string that itself encodes an object. The two entries are
        // what make the header receive a page count of 2.
        controller.C0 = """{"viewing_id": "viewing-7", "completion_url": "http://done", "minimum_visit_time_in_seconds": 5,
            "maximum_page_load_wait_time_in_seconds": 9, "urls": ["{\"url\": \"http://page-1\"}", "{\"url\": \"http://page-2\"}"]}"""

        seltaNexJob(controller, controller.adProgressTracking)
        // The PUT and the script call travel on different threads and either can come first, so
        // the loop waits for both.
        waitFor { synchronized(requests) { requests.isNotEmpty() } && engine.evaluateBlocking("calls.length") != 0 }

        assertEquals("viewing-7", engine.evaluateBlocking("calls.join('|')"))
        assertEquals(listOf(2), pageCounts)
        assertEquals("http://done", controller.B)
        // single() also proves that no client error was posted alongside the PUT.
        val (request, body) = synchronized(requests) { requests.single() }
        assertEquals("PUT /viewings/viewing-7", request)
        assertEquals("token-3", JSONObject(body).getString("token"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anOfferWithoutItsCompletionUrlSendsAClientErrorAndEndsTheAd() = runBlocking {
        // This offer has only viewing_id, so the job takes its failure path.
        controller.C0 = """{"viewing_id": "viewing-7"}"""

        seltaNexJob(controller, controller.adProgressTracking)
        // Only a request is awaited here, because no script call is expected on this path.
        waitFor { synchronized(requests) { requests.isNotEmpty() } }

        val (request, body) = synchronized(requests) { requests.single() }
        assertEquals("POST /client_errors", request)
        assertEquals("HYPRErrorTypeSDKInternalError", JSONObject(body).getString("errorTypeKey"))
        // The failure happens before any page count reaches the header.
        assertTrue(pageCounts.isEmpty())
        assertTrue(activity.isFinishing)
    }
}
