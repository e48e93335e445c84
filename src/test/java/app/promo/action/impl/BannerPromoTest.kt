package app.promo.action.impl

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.id.IdContentProvider
import app.promo.config.EventTracker
import com.dradario.advt.promo.feature.R
import com.dradario.custompromos.promos.activities.BannerActivity
import com.dradario.djit.App
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import configserver.ServedStart
import java.awt.image.BufferedImage
import io.reactivex.Maybe
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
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
 * A banner campaign of the remote config (served on 127.0.0.1 through the app.config.server setting), run as the app
 * runs it: the campaign's event comes, the promo flow opens BannerActivity over the main screen (request 90), and the
 * activity loads the campaign's image from its address (a small file served on 127.0.0.1) and shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BannerPromoTest {

    private val folder = Files.createTempDirectory("banner").toFile()
    private val imageServer = LocalWebServer(folder, 0)
    private lateinit var configServer: LocalConfigServer

    @Before
    fun setUp() {
        ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", File(folder, "banner.png"))
        configServer = ServedStart.serveBundledConfig(File(folder, "promos.json")) { config ->
            config.put("ad-placements", JSONArray().put(JSONObject(
                """{"id": "p1", "name": "Banner test", "slug": "banner_test", "event_name": "banner_test_event", "event_numbers": [1]}""")))
            config.put("promo-templates", JSONArray().put(JSONObject(
                """{"alias": "promo", "id": "t1", "name": "Banner", "slug": "banner", "creatives": [
                    {"alias": "image_banner", "id": "cr1", "name": "Banner", "slug": "banner", "language": "en",
                     "url": "${imageServer.url()}/banner.png"}]}""")))
            config.put("campaigns", JSONArray().put(JSONObject(
                """{"alias": "external", "id": "c1", "name": "Banner", "slug": "banner", "status": "running",
                    "target_users": "all_users", "cardinality": 1, "timeout": 30, "url": "https://example.org/",
                    "ad_placements": [{"id": "p1", "name": "Banner test", "slug": "banner_test"}],
                    "promo_template": {"id": "t1", "name": "Banner", "slug": "banner"}}""")))
        }
        ServedStart.createIdProvider()
    }

    @After
    fun tearDown() {
        ServedStart.stopServingConfig(configServer)
        imageServer.close()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) {
                "no $what\n" + Thread.getAllStackTraces().filter { (_, st) -> st.any { "promo" in it.className || "config" in it.className } }
                    .entries.joinToString("\n\n") { (t, st) -> t.name + "\n  " + st.take(40).joinToString("\n  ") }
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bannerCampaignShowsItsImageFromTheCampaignAddress() {
        val (activity, kodein) = startWithServedCampaign("banner_test_event", configServer, ::idleUntil)

        kodein.instance<EventTracker>().trackEvent("banner_test_event", emptyMap())
        var started: android.content.Intent? = null
        idleUntil("banner activity started") {
            started = shadowOf(activity).nextStartedActivityForResult?.intent
            started != null
        }
        assertEquals(BannerActivity::class.java.name, started!!.component!!.className)
        assertEquals("c1", started!!.getStringExtra("campaignId"))

        val banner = Robolectric.buildActivity(BannerActivity::class.java, started).setup().get()
        val image = banner.findViewById<ImageView>(R.id.imageView)
        idleUntil("banner image (image requests ${imageServer.requests})") { image.drawable is BitmapDrawable }
        assertTrue(imageServer.requests.toString(), imageServer.requests.any { it.startsWith("GET /banner.png") })
    }
}
