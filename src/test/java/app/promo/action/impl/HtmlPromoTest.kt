package app.promo.action.impl

import android.os.Looper
import android.webkit.WebView
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.id.IdContentProvider
import app.promo.config.EventTracker
import com.dradario.advt.promo.feature.R
import com.dradario.custompromos.promos.activities.HtmlActivity
import com.dradario.djit.App
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import configserver.ServedStart
import io.reactivex.Maybe
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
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
    private lateinit var configServer: LocalConfigServer

    @Before
    fun setUp() {
        File(folder, "promo.html").writeText("<html><body><p>Try our drum machine</p></body></html>")
        configServer = ServedStart.serveBundledConfig(File(folder, "promos.json")) { config ->
            config.put("ad-placements", JSONArray().put(JSONObject(
                """{"id": "p1", "name": "Html test", "slug": "html_test", "event_name": "html_test_event", "event_numbers": [1]}""")))
            config.put("promo-templates", JSONArray().put(JSONObject(
                """{"alias": "promo", "id": "t1", "name": "Html", "slug": "html", "creatives": [
                    {"alias": "inapp_html", "id": "cr1", "name": "Html", "slug": "html", "language": "en",
                     "url": "${pageServer.url()}/promo.html"}]}""")))
            config.put("campaigns", JSONArray().put(JSONObject(
                """{"alias": "cross_promo", "id": "c1", "name": "Html", "slug": "html", "status": "running",
                    "target_users": "all_users", "cardinality": 1, "timeout": 30, "url": "https://example.org/app",
                    "ad_placements": [{"id": "p1", "name": "Html test", "slug": "html_test"}],
                    "promo_template": {"id": "t1", "name": "Html", "slug": "html"}}""")))
        }
        ServedStart.createIdProvider()
    }

    @After
    fun tearDown() {
        ServedStart.stopServingConfig(configServer)
        pageServer.close()
    }

    @Test
    fun htmlCampaignShowsThePageFromTheCreativeAddress() {
        val (activity, kodein) = startWithServedCampaign("html_test_event", configServer, ::idleUntil)

        kodein.instance<EventTracker>().trackEvent("html_test_event", emptyMap())
        var started: android.content.Intent? = null
        idleUntil("html activity started") {
            started = shadowOf(activity).nextStartedActivityForResult?.intent
            started != null
        }
        assertEquals(HtmlActivity::class.java.name, started!!.component!!.className)
        assertEquals("c1", started!!.getStringExtra("campaignId"))

        val html = Robolectric.buildActivity(HtmlActivity::class.java, started).setup().get()
        val webView = html.findViewById<WebView>(R.id.webView)
        idleUntil("page in the web view (page requests ${pageServer.requests})") { shadowOf(webView).lastLoadData != null }
        assertTrue(shadowOf(webView).lastLoadData.data, shadowOf(webView).lastLoadData.data.contains("Try our drum machine"))
        assertTrue(pageServer.requests.toString(), pageServer.requests.any { it.startsWith("GET /promo.html") })
    }
}
