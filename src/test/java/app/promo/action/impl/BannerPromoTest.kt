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
    val config = servedTemplateCampaign("banner_test_event", "external", "https://example.org/", "image_banner", "${imageServer.url()}/banner.png")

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
        val banner = promoScreenOpenedBy("banner_test_event", config.server, BannerActivity::class.java)
        assertEquals("c1", banner.intent.getStringExtra("campaignId"))
        val image = banner.findViewById<ImageView>(R.id.imageView)
        idleUntil("banner image (image requests ${imageServer.requests})") { image.drawable is BitmapDrawable }
        assertTrue(imageServer.requests.toString(), imageServer.requests.any { it.startsWith("GET /banner.png") })
    }
}
