package app.ads.banner

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.ads.AdContainer
import app.ads.Advt
import app.ads.AdvtListener
import app.ads.advt.manager.ActivityAds
import app.ads.advt.manager.AdsPlacement
import app.ads.advt.manager.ListenerRegistrar
import app.advt.event.EventLogger
import com.applovin.mediation.ads.MaxAdView
import configserver.ServedConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A banner under a screen: the ad config that the config server serves enables the MAX banner; the activity's ads
 * helper (MaxAdsHelper, with the ad SDK start of the activity's ads scope) preloads it for a free user, and the
 * screen that asks for a banner (as the library host does through its placement) gets the banner view to show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerShowTest {

    private val config = ServedConfig {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("banner").put("enabled", true).put("id", "banner-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun aFreeUserGetsTheBannerUnderTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = ActivityAds(activity, config, EventLogger { _, _ -> })

        val container = FrameLayout(activity)
        ads.helper.setPlacement(object : AdsPlacement {
            override fun getName() = "library"
            override fun onBannerShown(banner: View) = container.addView(banner)
            override fun onBannerHidden() = container.removeAllViews()
        })
        ads.await("banner after ${config.server.requests}") { container.childCount > 0 }

        val banner = container.getChildAt(0)
        assertTrue(banner is MaxAdView)
        assertEquals(View.VISIBLE, banner.visibility)
    }

    /** A listener that joins the ad manager as the app's own do finds the banner loaded when it hears that it loaded. */
    @Test
    fun theBannerIsLoadedWhenItsLoadIsHeard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = ActivityAds(activity, config, EventLogger { _, _ -> })
        val loadedWhenHeard = mutableListOf<Boolean>()
        ads.helper.advtManagerSubject.firstOrError().subscribe(ListenerRegistrar(object : AdvtListener() {
            override fun onAdLoaded(advt: Advt) {
                if (advt is AdContainer<*>) loadedWhenHeard.add(advt.isLoaded)
            }
        }))
        ads.await("banner load after ${config.server.requests}") { loadedWhenHeard.isNotEmpty() }

        assertEquals(listOf(true), loadedWhenHeard)
    }
}
