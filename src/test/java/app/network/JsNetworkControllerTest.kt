/*
 * A loopback server records each request and answers the same JSON body with 201, or with 500 for
 * /broken. The init block builds JsNetworkController over a real HTTP client, the QuickJS engine
 * and an IO scope, and keeps no reference to it. The script it then evaluates defines onResult,
 * which stores each result under its request id. Requests finish on the IO scope, so the tests
 * poll the script's answers object through answer() until the callback has written to it.
 */
package app.network

import android.app.Application
import app.jsengine.QuickJsEngine
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The native network that the SDK's script calls as HYPRNativeNetworkController: a request from the
 * script reaches the server (a small one on the loopback address) with its method, headers and body,
 * and the script's callback gets the status and body; an error status gives the callback that code
 * and an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsNetworkControllerTest {

    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // The server's handler thread adds to this list while the test thread reads it, so
            // both sides lock on the list.
            synchronized(requests) {
                requests.add("${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("X-Token")} $body")
            }
            val answer = "{\"ok\":true}".toByteArray()
            // Every path gets the same body; only /broken changes the status, to 500.
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/broken") 500 else 201, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }
    /**
     * With SupervisorJob, one failed request does not cancel the scope; tearDown cancels it
     * together with any request still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val engine = QuickJsEngine(Dispatchers.IO)

    init {
        JsNetworkController(HttpNetworkController(RuntimeEnvironment.getApplication()), engine, scope)
        // onResult stores the JSON text of the result object it receives under the given id;
        // answer() later reads that text back.
        engine.evaluateBlocking("var answers = {}; function onResult(id, result) { answers[id] = JSON.stringify(result); }")
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop(0)
    }

    /**
     * Polls every 20 ms for up to 10 s. Until the callback fires, answers[id] || null yields null,
     * so the cast to String? gives null and the loop goes on.
     */
    private fun answer(id: String): JSONObject {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            (engine.evaluateBlocking("answers['$id'] || null") as String?)?.let { return JSONObject(it) }
            Thread.sleep(20)
        }
        throw AssertionError("no answer for $id")
    }

    @Test
    fun aScriptsRequestReachesTheServerAndItsCallbackGetsTheAnswer() {
        val url = "http://${server.address.hostString}:${server.address.port}/events"
        // The arguments, in order, are the request id, the URL, the body, the method, the options
        // as a JSON string with headers, and the name of the global callback.
        engine.evaluateBlocking(
            "HYPRNativeNetworkController.request('r1', '$url', 'payload-1', 'POST', '{\"headers\":{\"X-Token\":\"t-7\"}}', 'onResult')"
        )

        val result = answer("r1")
        assertEquals(201, result.getInt("code"))
        assertEquals("{\"ok\":true}", result.getString("body"))
        // Exactly one request reached the server, and it carried the header named in the options.
        assertEquals(listOf("POST /events t-7 payload-1"), synchronized(requests) { requests.toList() })
    }

    @Test
    fun anErrorStatusGivesTheCallbackTheCodeAndAnError() {
        val url = "http://${server.address.hostString}:${server.address.port}/broken"
        // The request has a null body and empty options.
        engine.evaluateBlocking("HYPRNativeNetworkController.request('r2', '$url', null, 'GET', '{}', 'onResult')")

        val result = answer("r2")
        assertEquals(500, result.getInt("code"))
        // Only the presence of the status in the error text is checked, not its exact wording.
        assertTrue(result.getString("error").contains("500"))
    }
}
