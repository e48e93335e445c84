package app.promo.action.impl

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.dradario.advt.promo.feature.R
import com.dradario.custompromos.promos.activities.BannerActivity
import com.dradario.djit.App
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    @get:Rule
    val config = servedCampaigns(listOf("banner_test_event"),
        listOf("""{"alias": "external", "id": "c1", "name": "Banner", "slug": "banner", "status": "running",
            "target_users": "all_users", "cardinality": 1, "timeout": 30, "url": "https://example.org/", ${placement("p1")},
            "promo_template": {"id": "t1", "name": "Banner", "slug": "banner"}}"""),
        listOf("""{"alias": "promo", "id": "t1", "name": "Banner", "slug": "banner", "creatives": [
            {"alias": "image_banner", "id": "cr1", "name": "Banner", "slug": "banner", "language": "en",
             "url": "${imageServer.url()}/banner.png"}]}"""))

    @Before
    fun setUp() {
        ImageIO.write(BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", File(folder, "banner.png"))
        ServedStart.createIdProvider()
    }

    @After
    fun tearDown() {
        imageServer.close()
    }

    @Test
    fun bannerCampaignShowsItsImageFromTheCampaignAddress() {
        val started = promoOpenedBy("banner_test_event", config.server)
        assertEquals(BannerActivity::class.java.name, started.component!!.className)
        assertEquals("c1", started.getStringExtra("campaignId"))

        val banner = Robolectric.buildActivity(BannerActivity::class.java, started).setup().get()
        val image = banner.findViewById<ImageView>(R.id.imageView)
        idleUntil("banner image (image requests ${imageServer.requests})") { image.drawable is BitmapDrawable }
        assertTrue(imageServer.requests.toString(), imageServer.requests.any { it.startsWith("GET /banner.png") })
    }
}
