/*
 * Runs the SDK's click-through task on the test thread against a JDK HttpServer on an ephemeral
 * loopback port. For each request, the server's handler records the path and answers 302 with a
 * Location from the redirect map, or 200 when the path has no entry. resolve builds the task for
 * base plus a path, runs it and returns the single event its listener heard as a tag and value
 * pair. Each test gets a new server and an empty hit list, and tearDown stops the server with no
 * grace delay.
 */
package network.exec

import android.app.Application
import com.smaato.sdk.core.Task
import com.smaato.sdk.core.framework.SomaApiContext
import com.smaato.sdk.core.log.LogDomain
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.network.NetworkClient
import com.smaato.sdk.core.network.execution.ClickThroughUrlRedirectResolver
import com.smaato.sdk.core.network.execution.ErrorMapper
import com.smaato.sdk.core.network.execution.NetworkActions
import com.smaato.sdk.core.network.execution.NetworkTask
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The ad SDK's click-through task (NetworkTaskRunnableFunction and its redirect steps) against a small server on the
 * loopback address: the listener hears the url that the redirects lead to, or the network client's error for a loop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickThroughRedirectTest {

    /**
     * Two chains: /click reaches /landing in two hops, while /loop-a and /loop-b point at each
     * other endlessly.
     */
    private val redirects = mapOf("/click" to "/hop", "/hop" to "/landing", "/loop-a" to "/loop-b", "/loop-b" to "/loop-a")
    private val hits = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val next = redirects[exchange.requestURI.path.also { hits.add(it) }]
            // Location is relative, so the listener hearing $base/landing shows that the resolver
            // made it absolute against the server's address.
            next?.let { exchange.responseHeaders.add("Location", it) }
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(if (next != null) 302 else 200, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://${server.address.hostString}:${server.address.port}"

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun aClickThroughUrlThatRedirectsTwiceResolvesToItsLandingPage() {
        assertEquals("success" to "$base/landing", resolve("/click"))
        // Three hits, in order, show that each hop was followed exactly once.
        assertEquals(listOf("/click", "/hop", "/landing"), hits)
    }

    @Test
    fun aRedirectLoopReachesTheListenerAsTooManyRedirects() {
        assertEquals("failure" to NetworkClient.Error.IO_TOO_MANY_REDIRECTS, resolve("/loop-a"))
    }

    private fun resolve(path: String): Pair<String, Any?> {
        val heard = mutableListOf<Pair<String, Any?>>()
        val listener = object : Task.Listener() {
            override fun onSuccess(task: Task, value: Any?) { heard.add("success" to value) }
            override fun onFailure(task: Task, value: Any?) { heard.add("failure" to value) }
        }
        NetworkTaskRunnableFunction(NetworkActions(), ClickThroughUrlRedirectResolver(), base + path,
            ClickThroughUrlRedirectResolver.ConnectionConfig(), SomaApiContext(), NoLogger, ErrorMapper.STANDARD, listener)
            .apply(object : NetworkTask() {}).run()
        // single() fails if the listener heard nothing, or heard more than one event.
        return heard.single()
    }

    /**
     * A logger that drops every message it is given.
     */
    private object NoLogger : Logger {
        override fun debug(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun info(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun warning(domain: LogDomain, message: String, vararg args: Any?) = Unit
        override fun error(domain: LogDomain, message: String, vararg args: Any?) = Unit
    }
}
