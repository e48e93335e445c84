/*
 * Serves a config with two placements and two campaigns, switches the promo interceptors on
 * through the ad module built for a plain activity, then sends events through the promo manager
 * and checks what comes out. Per-test fields share state: the handler registry, the rewarded
 * presenter and the popup setup that joins them, and the list that the EventLogger fills. startAds
 * must run before an event is saved, since it waits until that event's campaign is among the
 * promos.
 */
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
import app.core.sorting.SortableItem
import app.rewarded.popup.RewardedEffect
import app.rewarded.track.RewardedTrack
import com.dradario.custompromos.promos.promo.PromoType
import configserver.ServedConfig
import io.reactivex.Observable
import org.junit.Assert.assertEquals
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
 * The promo interceptors that the activity's ads switch on for a free user: an event of the served config's
 * interstitial campaign loads the interstitial through the activity's interstitial manager and shows it; a tapped
 * premium track with a rewarded-popup campaign opens the rewarded-track popup for that track (its presenter's news,
 * which the library turns into the rewarded dialog).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoInterstitialTest {

    /**
     * Placement p2 fires on the first track_loaded and p3 on the first premium_track_tapped;
     * campaign c2 is the interstitial on p2 and c3 the custom campaign on p3, both for users
     * without a subscription.
     */
    private val config = ServedConfig({
        it.put("ad-placements", JSONArray().put(JSONObject(
            """{"id": "p2", "name": "Track loaded", "slug": "track_loaded", "event_name": "track_loaded", "event_numbers": [1]}"""
        )).put(JSONObject(
            """{"id": "p3", "name": "Premium track", "slug": "premium_track", "event_name": "premium_track_tapped", "event_numbers": [1]}""")))
        it.put("campaigns", JSONArray().put(JSONObject(
            """{"alias": "interstitial", "id": "c2", "name": "after_track", "slug": "after_track", "status": "running",
                "target_users": "without_subscription", "cardinality": 1, "timeout": 5,
                "ad_placements": [{"id": "p2", "name": "Track loaded", "slug": "track_loaded"}]}"""
        )).put(JSONObject(
            """{"alias": "custom", "id": "c3", "name": "Rewarded popup", "slug": "rewarded_popup", "status": "running",
                "target_users": "without_subscription", "cardinality": 1, "custom_type": "premium_track_tapped",
                "ad_placements": [{"id": "p3", "name": "Premium track", "slug": "premium_track"}]}""")))
    }) {
        // Turns the interstitial unit on with the id "inter-unit", which the interstitial test
        // looks for in the logged events.
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("interstitial").put("enabled", true).put("id", "inter-unit")
    }

    @After
    fun tearDown() = config.close()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Each name and params pair that the EventLogger receives, in order.
     */
    private val events = mutableListOf<Pair<String, Map<String, String>>>()
    private val handlers = PromoHandlerRegistry()
    private val popups = RewardedPresenterImpl()
    /**
     * Shares handlers with the promo manager (registered in the second test) and popups, whose
     * news the second test reads.
     */
    private val rewardedPopup = RewardedPopupSetup(handlers, FlowControllerHolder(), popups)

    /** The activity's ads start for a free user: they switch the promo interceptors on with the activity's interstitial manager. */
    private fun startAds(event: String) {
        // A Logger2 whose every call returns null.
        val logger = Proxy.newProxyInstance(Logger2::class.java.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
        val interceptors = InterstitialPromoInterceptor(ConfigHolder(config.promoManager), rewardedPopup, logger)
        val kodein = advtModuleOn(activity, config, EventLogger { name, params -> events.add(name to params) }, interceptors)
        awaitMain("campaign of $event") {
            config.promoManager.getPromosByType(event).firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
        }
        // Runs after the wait, so the event the test sends next meets a config that already holds
        // its campaign.
        kodein.instance<SwitchingAdsHelper>().apply { subscribePremiumState(); attachActivity(activity) }
    }

    @Test
    fun anEventOfTheInterstitialCampaignLoadsAndShowsTheInterstitial() {
        startAds("track_loaded")
        // The first track_loaded, matching event_numbers [1] of placement p2.
        config.promoManager.saveConfig(AnalyticsEvent("track_loaded", null, null))
        awaitMain("promo interstitial; events $events") {
            // Passes once an ad_interstitial_start event carries placement "inter-unit", the unit
            // id set in the served config.
            events.any { it.first == "ad_interstitial_start" && it.second["placement"] == "inter-unit" }
        }
    }

    @Test
    fun aTappedPremiumTrackOpensTheRewardedPopupOfItsCampaign() {
        // The promo library's custom campaigns go to the handlers that the interceptors register (PromoManagerFactory).
        config.promoManager.savePromo(PromoType.CUSTOM_PROMO, handlers)
        // Runs after savePromo, so the interceptors start with the custom campaign's handlers
        // already given to the promo manager.
        startAds("premium_track_tapped")
        // Subscribes before the event so the popup's news is recorded when it comes.
        val opened = Observable.wrap(popups.news).test()
        val track = RewardedTrack(object : SortableItem() { override val id = "premium-track-3" }, "house", false)
        // The track is set before the event, so the popup opens for this track.
        rewardedPopup.setPremiumTrack(track)

        config.promoManager.saveConfig(AnalyticsEvent("premium_track_tapped", null, null))
        awaitMain("rewarded popup") { opened.values().isNotEmpty() }
        // Exactly one effect: opening the popup for the tapped track.
        assertEquals(listOf<RewardedEffect>(RewardedEffect.OpenPopup(track)), opened.values())
    }
}
