package app.ads.advt

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ads.AdvtManager
import app.ads.AdvtType
import app.ads.advt.manager.ActivityAds
import app.advt.event.EventLogger
import configserver.ServedConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The reports of a shown interstitial. The ad SDK start (AdsSdkInitializer, as the activity's ads scope builds it)
 * hands its revenue listeners (Firebase, the ad event log, AppsFlyer) to the SDK and builds the ad manager from the
 * ad config that the config server serves (here with the MAX interstitial switched on); the manager's listeners log
 * the ad events and keep the impression counters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialReportsTest {

    private lateinit var config: ServedConfig
    private lateinit var ads: ActivityAds
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<Pair<String, Map<String, String>>>()

    @After
    fun tearDown() = config.close()

    @Test
    fun aShownInterstitialReportsItsRevenueToTheAdEventLog() {
        val manager = startAds(impressionsLimit = -1)

        manager.showAdvt(AdvtType.INTERSTITIAL, activity, "on_launch")
        // The banner, preloaded and shown too, reports its own impressions under its unit.
        fun revenue() = events.filter { it.first == "ad_impression_show_max" && it.second["ad_unit_id"] == "inter-unit" }
        ads.await("impression") { revenue().isNotEmpty() }

        val revenue = revenue()
        assertEquals(events.toString(), 1, revenue.size)
        assertEquals("0.001000", revenue[0].second["revenue"])
    }

    @Test
    fun theFifthFullScreenAdIsLoggedAsAMilestoneAndTheConfigLimitStopsTheSixth() {
        val manager = startAds(impressionsLimit = 5)

        repeat(6) {
            awaitLoaded(manager)
            manager.showAdvt(AdvtType.INTERSTITIAL, activity, "on_launch")
            shadowOf(Looper.getMainLooper()).idle()
        }

        val names = events.map { it.first }
        assertEquals(events.toString(), 5, events.count { it.first == "ad_impression_show_max" && it.second["ad_unit_id"] == "inter-unit" })
        assertEquals(listOf("ad_performed_inter_5"), names.filter { it.startsWith("ad_performed_inter") })
        assertEquals("Advt impression limit is exceeded.", events.last { it.first == "ad_interstitial_fail" }.second["fail_reason"])
    }

    /** Serves the config with the interstitial on, starts the activity's ads and gives the manager with an interstitial loaded. */
    private fun startAds(impressionsLimit: Int): AdvtManager {
        config = ServedConfig {
            it.getJSONObject("ad_config_app_lovin_max").getJSONObject("interstitial")
                .put("enabled", true).put("id", "inter-unit").put("impressions_limit", impressionsLimit)
        }
        ads = ActivityAds(activity, config, EventLogger { name, params -> events.add(name to params) })
        return ads.manager().also { awaitLoaded(it) }
    }

    private fun awaitLoaded(manager: AdvtManager) =
        ads.await("interstitial; events ${events.map { it.first }}") { manager.getCurrentAdvt(AdvtType.INTERSTITIAL).isLoaded() }
}
