package app.promo.action.impl

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.dradario.custompromos.promos.activities.GraphicsActivity
import com.dradario.custompromos.promos.activities.InAppPromoActivity
import com.dradario.custompromos.promos.activities.PromoActivity
import com.dradario.custompromos.promos.activities.WebGraphicsActivity
import app.config.helper.PromoManager
import com.dradario.djit.App
import com.google.firebase.analytics.FirebaseAnalytics
import com.promo.sdk.R
import configserver.ServedStart
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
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
 * Custom campaigns whose type names a promo screen of the SDK, run as the app runs them: the campaign's event comes and
 * the promo flow opens the screen over the main screen (request 92) with the campaign's params. The image promo shows
 * the image from the campaign's address (served on 127.0.0.1); a tap opens the campaign's link and reports a click
 * (4541), the close button a cancel (0). The in-app promo shows its close button once its close time has passed and
 * opens the link in its web view from the touch zone. The web promo loads the page from its address; close returns.
 * Each screen's result comes back to the main screen, and the promo flow reports it (click, or the promo closed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GraphicsPromoTest {

    private val folder = Files.createTempDirectory("graphics").toFile()
    private val server = LocalWebServer(folder, 0)

    private fun campaign(id: String, type: String, params: String) =
        """{"alias": "custom", "id": "$id", "name": "Promo $id", "slug": "promo_$id", "status": "running",
            "target_users": "all_users", "cardinality": 1, "custom_type": "$type", "custom_params": $params,
            ${placement(id.replace('c', 'p'))}}"""

    @get:Rule
    val config = servedCampaigns(listOf("graphics_event", "in_app_event", "web_event"), listOf(
        campaign("c1", "graphics", """{"image_url": "${server.url()}/promo.png", "url": "https://example.org/drums"}"""),
        campaign("c2", "in_app_promo", """{"image_url": "${server.url()}/promo.png", "url": "${server.url()}/promo.html",
            "close_time": "1", "touch_area": "48"}"""),
        campaign("c3", "web_graphics", """{"url": "${server.url()}/promo.html"}""")))

    @Before
    fun setUp() {
        ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", File(folder, "promo.png"))
        File(folder, "promo.html").writeText("<html><body><p>Try our drum machine</p></body></html>")
        ServedStart.createIdProvider()
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun <T : Activity> opened(event: String, screen: Class<T>) = promoScreenOpenedBy(event, config.server, screen)

    private val promoEvents get() = FirebaseAnalytics.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).loggedEvents

    private fun promoResult(activity: Activity) = shadowOf(activity).resultIntent.getIntExtra(PromoActivity.ACTION_RESULT_KEY, -1)

    @Test
    fun imagePromoShowsTheImageAndReportsClickAndClose() {
        val (main, promo) = promoScreenOverMain("graphics_event", config.server, GraphicsActivity::class.java)
        idleUntil("promo image (requests ${server.requests})") { promo.contentView.drawable is BitmapDrawable }
        assertEquals(8, (promo.contentView.drawable as BitmapDrawable).bitmap.width)
        promo.contentView.performClick()
        val opened = shadowOf(promo).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/drums", opened.action to opened.dataString)
        assertTrue(promo.isFinishing)
        assertEquals(4541, promoResult(promo))
        promoEvents.clear()
        main.receivePromoResult(promo)
        idleUntil("promo click reported (${promoEvents})") { promoEvents.contains("PROMO_CLICKED") }

        val closed = Robolectric.buildActivity(GraphicsActivity::class.java, promo.intent).setup().get()
        closed.findViewById<ImageView>(R.id.buttonClose).performClick()
        assertTrue(closed.isFinishing)
        assertEquals(0, promoResult(closed))
    }

    /** Two promos shown from a promo screen listen on it; the first to handle the result leaves while the screen hands it on. */
    @Test
    fun promoScreenHandsTheResultToEachPromoShownFromIt() {
        val (_, screen) = promoScreenOverMain("graphics_event", config.server, GraphicsActivity::class.java)
        val promoManager = (screen.application as KodeinAware).kodein.direct.instance<PromoManager>()
        listOf("graphics_event", "web_event").forEach { promoManager.getPromosByType(it).blockingFirst().single().show(screen) }
        val opened = Robolectric.buildActivity(GraphicsActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        opened.findViewById<ImageView>(R.id.buttonClose).performClick()
        promoEvents.clear()
        screen.receivePromoResult(opened)
        idleUntil("both promos closed (${promoEvents})") { promoEvents.count { it == "PROMO_CLOSED" } == 2 }
    }

    @Test
    fun inAppPromoShowsCloseAfterItsTimeAndOpensTheLinkFromTheTouchZone() {
        val promo = opened("in_app_event", InAppPromoActivity::class.java)
        idleUntil("promo image") { promo.contentView.drawable is BitmapDrawable }
        idleUntil("close button after the close time") { promo.closeButton.visibility == View.VISIBLE }
        promo.findViewById<View>(R.id.touchZone).performClick()
        assertEquals(View.VISIBLE, promo.webView.visibility)
        assertEquals("${server.url()}/promo.html", shadowOf(promo.webView).lastLoadedUrl)
    }

    @Test
    fun webPromoLoadsThePageFromItsAddressAndCloseReturns() {
        val (main, promo) = promoScreenOverMain("web_event", config.server, WebGraphicsActivity::class.java)
        assertEquals("${server.url()}/promo.html", shadowOf(promo.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        promo.findViewById<ImageView>(R.id.buttonClose).performClick()
        assertTrue(promo.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(promo).resultCode)
        assertEquals("Thanks Thanks", shadowOf(promo).resultIntent.getStringExtra("param_result"))
        promoEvents.clear()
        main.receivePromoResult(promo)
        idleUntil("promo close reported (${promoEvents})") { promoEvents.contains("PROMO_CLOSED") }
    }
}
