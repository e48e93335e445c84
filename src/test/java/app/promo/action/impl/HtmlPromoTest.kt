package app.promo.action.impl

import android.view.KeyEvent
import android.webkit.WebView
import com.dradario.advt.promo.feature.R
import com.dradario.custompromos.promos.activities.HtmlActivity
import com.dradario.djit.App
import com.google.firebase.analytics.FirebaseAnalytics
import configserver.ServedStart
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webdownload.LocalWebServer

/**
 * A served cross-promo campaign with an HTML creative, run as the app runs it: the campaign's event comes, the promo
 * flow opens HtmlActivity over the main screen (request 91), and the activity loads the page from the creative's
 * address (a small file served on 127.0.0.1) into its web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HtmlPromoTest {

    private val folder = Files.createTempDirectory("html").toFile()
    private val pageServer = LocalWebServer(folder, 0)

    @get:Rule
    val config = servedTemplateCampaign("html_test_event", "cross_promo", "https://example.org/app", "inapp_html", "${pageServer.url()}/promo.html")

    @Before
    fun setUp() {
        File(folder, "promo.html").writeText("<html><body><p>Try our drum machine</p></body></html>")
        ServedStart.createIdProvider()
    }

    @After
    fun tearDown() {
        pageServer.close()
    }

    @Test
    fun htmlCampaignShowsThePageFromTheCreativeAddress() {
        val html = promoScreenOpenedBy("html_test_event", config.server, HtmlActivity::class.java)
        assertEquals("c1", html.intent.getStringExtra("campaignId"))
        val webView = html.findViewById<WebView>(R.id.webView)
        idleUntil("page in the web view (page requests ${pageServer.requests})") { shadowOf(webView).lastLoadData != null }
        assertTrue(shadowOf(webView).lastLoadData.data, shadowOf(webView).lastLoadData.data.contains("Try our drum machine"))
        assertTrue(pageServer.requests.toString(), pageServer.requests.any { it.startsWith("GET /promo.html") })
    }

    @Test
    fun aVolumeKeyLeavesTheHtmlPromoOpenAndBackClosesIt() {
        val html = promoScreenOpenedBy("html_test_event", config.server, HtmlActivity::class.java)
        val webView = html.findViewById<WebView>(R.id.webView)
        idleUntil("page in the web view (page requests ${pageServer.requests})") { shadowOf(webView).lastLoadData != null }
        // The user turns the music down while the promo is up: the promo stays.
        html.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        html.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))
        assertFalse(html.isFinishing)
        // Back, with no page to go back to, closes it.
        html.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(html.isFinishing)
    }

    /** Back on the page hands the promo's result to the main screen, and the promo flow reports the promo closed. */
    @Test
    fun backOnTheHtmlPromoReportsThePromoClosed() {
        val (main, html) = promoScreenOverMain("html_test_event", config.server, HtmlActivity::class.java)
        val webView = html.findViewById<WebView>(R.id.webView)
        idleUntil("page in the web view (page requests ${pageServer.requests})") { shadowOf(webView).lastLoadData != null }
        html.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(html.isFinishing)
        val events = FirebaseAnalytics.getInstance(html.application).loggedEvents
        events.clear()
        main.receivePromoResult(html)
        idleUntil("promo close reported ($events)") { events.contains("PROMO_CLOSED") }
    }
}
