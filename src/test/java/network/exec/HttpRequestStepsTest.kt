/*
 * Drives the SDK's open-connection and request-body functions, each wrapped by
 * NetworkActions.wrapIo, against a JDK HttpServer on an ephemeral loopback port. The server
 * records each method and body and answers 204 with no body. The open step hands back a connection
 * and also stores it in the AtomicReference, and the send step takes that connection. Reading
 * responseCode makes HttpURLConnection finish the request. The DELETE result goes through
 * TaskResultConsumer to a listener, and the server's request count shows that nothing was sent for
 * it.
 */
package network.exec

import android.app.Application
import com.smaato.sdk.core.Task
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.network.execution.ErrorMapper
import com.smaato.sdk.core.network.execution.NetworkActions
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReference

/**
 * The ad SDK's request steps against a small server on the loopback address: the connection that the open step makes
 * is kept for closing, a POST sends its whole body (in chunks), a GET sends none, and a method the SDK doesn't send
 * ends as a failure that the task's listener hears.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpRequestStepsTest {

    /**
     * Filled on the server's thread; the test reads it only after responseCode has returned for
     * each request.
     */
    private val requests = mutableListOf<Pair<String, ByteArray>>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests.add(exchange.requestMethod to exchange.requestBody.readBytes())
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://${server.address.hostString}:${server.address.port}"

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun aPostSendsItsWholeBodyAGetNoneAndOtherMethodsFail() {
        val actions = NetworkActions()
        val opened = AtomicReference<HttpURLConnection>()
        val open = actions.wrapIo(OpenConnectionFunction(actions, opened))
        // 10,000 bytes in a repeating 0 to 250 pattern, so a dropped or truncated part of the body
        // changes the array.
        val body = ByteArray(10_000) { (it % 251).toByte() }
        val send = actions.wrapIo(HttpRequestBodyFunction(body))

        val post = open.apply("$base/events").success!!
        // The open step also stores the connection it returns.
        assertSame(post, opened.get())
        post.requestMethod = "POST"
        // On success the send step returns the same connection it was given.
        assertSame(post, send.apply(post).success)
        assertEquals(204, post.responseCode)
        val get = open.apply("$base/ad").success!!
        // No method is set, so this stays a GET, the connection's default.
        send.apply(get)
        assertEquals(204, get.responseCode)
        assertEquals(listOf("POST", "GET"), requests.map { it.first })
        assertArrayEquals(body, requests[0].second)
        // The GET reached the server with an empty body.
        assertEquals(0, requests[1].second.size)

        val delete = open.apply("$base/ad").success!!.apply { requestMethod = "DELETE" }
        val failures = mutableListOf<Any?>()
        val listener = object : Task.Listener() {
            override fun onFailure(task: Task, value: Any?) { failures.add(value) }
        }
        // ErrorMapper { it } passes the exception through unchanged, so the listener gets the very
        // exception that DELETE raised.
        TaskResultConsumer(listener, Task(), ErrorMapper { it }, NoLogger).accept(send.apply(delete))
        // The failures list doubles as the assertion message.
        assertTrue(failures.toString(), failures.single() is UnsupportedOperationException)
        // The count is still two, so the DELETE request never reached the server.
        assertEquals(2, requests.size)
    }

    private object NoLogger : Logger {
        override fun debug(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun info(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun warning(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun error(domain: LogDomain, message: String, vararg args: Any?) = Unit
    }
}
