package app.om

import android.app.Application
import app.network.HttpNetworkController
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert
import com.iab.omid.library.jungroup.adsession.Partner
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The Open Measurement script that the SDK's sessions run: it is downloaded once from the address
 * that the core script names (a small server on the loopback address), kept in the app's cache,
 * and read from there by the next session; an address that answers nothing leaves the session
 * without a script.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitializeOmSdkTest {

    private val script = "var omidSessionInterface = {};"
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            val found = exchange.requestURI.path == "/omsdk/omsdk-v1.js"
            val bytes = script.toByteArray()
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) bytes.size.toLong() else -1)
            exchange.responseBody.use { if (found) it.write(bytes) }
        }
        start()
    }
    private val base = "http://${server.address.hostString}:${server.address.port}"
    private val application: Application = RuntimeEnvironment.getApplication()

    private fun session(url: String) = OmAdSession(
        Partner("Jungroup", "1.3.0"), HttpNetworkController(application), DefaultThreadAssert(), url,
        application, CoroutineScope(Dispatchers.IO), Dispatchers.IO
    )

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun theScriptIsDownloadedOnceThenReadFromTheCache() = runBlocking {
        val first = session("$base/omsdk/omsdk-v1.js")
        initializeOmSdk(first)
        assertEquals(script, first.omSdkJavascript)
        assertEquals(script, File(application.cacheDir, "hyprmx_omsdk/omsdk-v1.js").readText())

        val second = session("$base/omsdk/omsdk-v1.js")
        initializeOmSdk(second)
        assertEquals(script, second.omSdkJavascript)
        assertEquals(listOf("/omsdk/omsdk-v1.js"), requests)

        val missing = session("$base/omsdk/omsdk-v2.js")
        initializeOmSdk(missing)
        assertNull(missing.omSdkJavascript)
    }
}
