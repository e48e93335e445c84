/*
 * Checks the FAQ screen against a local HTTP server on a free loopback port that serves one fixed
 * page at /faq.html. Each test resolves the activity through the manifest and waits for the
 * WebView to load something. It then checks one of three outcomes: the downloaded copy with
 * progress hidden after onPageFinished, the bundled asset when the download fails, or an
 * ACTION_SENDTO intent for a mail link.
 */
package com.dradario.support.faq

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress

/** The FAQ screen: the page is downloaded and shown from the app's files; without it the bundled page shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqActivityTest {

    private lateinit var server: HttpServer
    private val page = "<html><body><h1>How do I loop?</h1></body></html>"

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which the tests read back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/faq.html") { exchange ->
            val body = page.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun theDownloadedPageShowsAndTheProgressGoesOnceLoaded() {
        val activity = open("http://127.0.0.1:${server.address.port}/faq.html")
        // The layout is taken as a container whose first child is the WebView and whose second is
        // the progress view; reordering it breaks these casts.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val webView = root.getChildAt(0) as WebView
        val progress = root.getChildAt(1)
        waitFor { shadowOf(webView).lastLoadedUrl != null }

        val saved = File(activity.filesDir, BaseFaqActivity.FAQ_FILE)
        // The screen loads the saved copy rather than the server address, so the page must be
        // written to FAQ_FILE before loading.
        assertEquals("file:///" + saved.absolutePath, shadowOf(webView).lastLoadedUrl)
        assertEquals(page, saved.readText())
        assertEquals(View.VISIBLE, progress.visibility)
        // onPageFinished is called by hand because the shadow WebView does not render pages; only
        // after this call should the progress view be gone.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun withoutThePageTheBundledOneShows() {
        // The server has no context for this path and answers it with 404, so the download fails.
        val activity = open("http://127.0.0.1:${server.address.port}/missing.html")
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val webView = root.getChildAt(0) as WebView
        waitFor { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("file:///android_asset/support_tools_default.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun anEmailLinkOnThePageOpensAMailApp() {
        val activity = open("http://127.0.0.1:${server.address.port}/faq.html")
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val webView = root.getChildAt(0) as WebView
        waitFor { shadowOf(webView).lastLoadedUrl != null }

        // The user taps the page's mail link: the screen hands it to a mail app and the page stays.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("mailto:support@example.com")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com", mail.dataString)
    }

    /** Starts the FAQ screen as the system starts an activity: by an intent that the manifest's declaration resolves. */
    private fun open(url: String): BaseFaqActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BaseFaqActivity::class.java).putExtra("http_url", url)
        val declared = app.packageManager.resolveActivity(intent, 0)
        assertNotNull("BaseFaqActivity is not declared in the manifest", declared)
        // Class.forName loads the class named in the resolved declaration, which may be a subclass
        // of BaseFaqActivity; asSubclass checks this before the class is built and set up.
        return Robolectric.buildActivity(Class.forName(declared!!.activityInfo.name).asSubclass(BaseFaqActivity::class.java), intent).setup().get()
    }

    /**
     * Polls every 20 ms for up to ten seconds, idling the main looper so the activity's posted
     * work can run.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
