package app.promo.interceptor

import android.app.Activity
import android.app.Application
import app.ads.advt.manager.advtModuleOn
import app.ads.advt.manager.awaitMain
import app.ads.advt.manager.SwitchingAdsHelper
import app.advt.event.EventLogger
import app.analytics4.AnalyticsEvent
import app.logging.Logger2
import app.promo.flow2.ConfigHolder
import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.RewardedPopupSetup
import app.rewarded.popup.RewardedPresenterImpl
import configserver.ServedConfig
import io.reactivex.Maybe
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import promo.flow.handler.PromoHandlerRegistry
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * A promo interstitial: the promo interceptors that the activity's ads switch on for a free user hand interstitial
 * campaigns to the activity's interstitial manager; an event of the served config's interstitial campaign loads the
 * interstitial under the campaign's name and shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoInterstitialTest {

    private val config = ServedConfig({
        it.put("ad-placements", JSONArray().put(JSONObject(
            """{"id": "p2", "name": "Track loaded", "slug": "track_loaded", "event_name": "track_loaded", "event_numbers": [1]}""")))
        it.put("campaigns", JSONArray().put(JSONObject(
            """{"alias": "interstitial", "id": "c2", "name": "after_track", "slug": "after_track", "status": "running",
                "target_users": "without_subscription", "cardinality": 1, "timeout": 5,
                "ad_placements": [{"id": "p2", "name": "Track loaded", "slug": "track_loaded"}]}""")))
    }) {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("interstitial").put("enabled", true).put("id", "inter-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun anEventOfTheInterstitialCampaignLoadsAndShowsTheInterstitial() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        val logger = Proxy.newProxyInstance(Logger2::class.java.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
        val interceptors = InterstitialPromoInterceptor(
            ConfigHolder(config.promoManager), RewardedPopupSetup(PromoHandlerRegistry(), FlowControllerHolder(), RewardedPresenterImpl()), logger
        )
        val kodein = advtModuleOn(activity, config, EventLogger { name, params -> events.add(name to params) }, interceptors)
        awaitMain("interstitial campaign") {
            config.promoManager.getPromosByType("track_loaded").firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
        }
        // The activity's ads start for a free user: they switch the promo interceptors on with the activity's interstitial manager.
        kodein.instance<SwitchingAdsHelper>().apply { subscribePremiumState(); attachActivity(activity) }

        config.promoManager.saveConfig(AnalyticsEvent("track_loaded", null, null))
        awaitMain("promo interstitial; events $events") {
            events.any { it.first == "ad_interstitial_start" && it.second["placement"] == "inter-unit" }
        }
    }
}
