/*
 * Each test instance starts its own HTTP server on a free loopback port and records one line per
 * request it receives. The tests call the client's suspend methods inside runBlocking, then check
 * the returned results and the recorded lines. tearDown stops the server after each test.
 */
package app.network

import android.app.Application
import app.ads3.getRequest
import app.ads3.parseRequestConfig
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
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
 * The ad SDK's HTTP client against a small server on the loopback address: a GET answers its
 * body and status, a POST sends its body and the script's extra headers, and an error status
 * comes back as a failure that carries it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpNetworkControllerTest {

    /**
     * Each line holds the method, the path, the X-Ad header and the body, joined by single spaces;
     * a missing header prints as null. The first test compares the whole list, so the order of its
     * calls matters.
     */
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system choose a free port, which base reads back from server.address; a
     * backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requests.add("${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("X-Ad")} $body")
            // Only the path /ad answers 200 with a JSON body; any other path, such as /none, gets
            // 404 with the text missing.
            val (status, answer) = if (exchange.requestURI.path == "/ad") 200 to "{\"id\":7}" else 404 to "missing"
            val bytes = answer.toByteArray()
            // The exact byte length is announced before the body is written.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://${server.address.hostString}:${server.address.port}"
    private val client = HttpNetworkController(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun getAnswersTheBodyAndAPostSendsItsBodyWithTheScriptsHeaders() = runBlocking {
        val get = client.getRequest("$base/ad")
        assertTrue(get is NetworkResult.Success && get.isSuccess())
        assertEquals("{\"id\":7}", (get as NetworkResult.Success).body)
        assertEquals(200, get.statusCode)

        val options = parseRequestConfig("{\"headers\":{\"X-Ad\":\"banner\"},\"readTimeout\":5000}")
        assertEquals(5000, options.readTimeoutMs)
        // The last argument reads the response stream; here it turns the body into its byte count,
        // so the Success body is an Int.
        val post = client.request("$base/ad", "{\"viewed\":true}", "POST", options) { it.readBytes().size }
        // {"id":7} is 8 bytes: two braces, two quotes, i, d, the colon and 7.
        assertEquals(8, (post as NetworkResult.Success).body)
        // The GET sends no X-Ad header and an empty body, hence null and the trailing space.
        assertEquals(listOf("GET /ad null ", "POST /ad banner {\"viewed\":true}"), requests)
    }

    @Test
    fun anErrorStatusIsAFailureCarryingIt() = runBlocking {
        val result = client.getRequest("$base/none") { it.readBytes() }
        assertTrue(result is NetworkResult.Failure)
        assertEquals(404, result.statusCode)
        assertTrue(!result.isSuccess())
    }
}
