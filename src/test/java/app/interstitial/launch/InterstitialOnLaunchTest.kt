package app.interstitial.launch

import android.app.Activity
import android.app.Application
import app.ads.advt.manager.SwitchingAdsHelper
import app.ads.advt.manager.advtModuleOn
import app.ads.advt.manager.awaitMain
import app.ads.interstitial2.InterstitialAdManager
import app.advt.event.EventLogger
import app.premium.interstitial.emitter.InterstitialEffect
import app.premium.interstitial.emitter.InterstitialFeature
import configserver.ServedConfig
import io.reactivex.Maybe
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The interstitial of the app's launch, from the features that advtModule binds for the start-up (InitialScreenStore
 * asks for the decision, the start-up's screen list then shows the ad): with the MAX interstitial on in the served
 * ad config and an on-launch interstitial campaign, the decision is yes once the activity's interstitial manager has
 * loaded the ad for the session start; the show feature shows it and ends the flow when the user closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialOnLaunchTest {

    private val config = ServedConfig({
        it.put("ad-placements", JSONArray().put(JSONObject(
            """{"id": "p1", "name": "Launch", "slug": "launch", "event_name": "interstitial_on_launch", "event_numbers": [1]}""")))
        it.put("campaigns", JSONArray().put(JSONObject(
            """{"alias": "custom", "id": "c1", "name": "Launch interstitial", "slug": "launch_interstitial", "status": "running",
                "target_users": "without_subscription", "cardinality": 1, "custom_type": "inter_on_launch",
                "ad_placements": [{"id": "p1", "name": "Launch", "slug": "launch"}]}""")))
    }) {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("interstitial").put("enabled", true).put("id", "inter-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun theLaunchInterstitialIsLoadedShownAndItsCloseEndsTheLaunchFlow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        val kodein = advtModuleOn(activity, config, EventLogger { name, params -> events.add(name to params) })
        kodein.instance<SwitchingAdsHelper>().apply { subscribePremiumState(); attachActivity(activity) }
        awaitMain("launch campaign") {
            config.promoManager.getPromosByType("interstitial_on_launch").firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
        }

        val decision = kodein.instance<ShouldShowInterstitialOnLaunchFeature>()
        val decided = Observable.wrap(decision.news).test()
        decision.accept(Unit)
        awaitMain("launch decision; events ${events.map { it.first }}") { decided.values().isNotEmpty() }
        assertEquals(listOf<ShouldShowInterstitialOnLaunchState>(ShouldShowInterstitialOnLaunchState.Success(true)), decided.values())
        assertTrue(kodein.instance<InterstitialAdManager>().isAdLoaded())

        val show = kodein.instance<InterstitialFeature>()
        val shown = Observable.wrap(show.news).test()
        show.accept(Unit)
        awaitMain("close; events ${events.map { it.first }}") { shown.values().isNotEmpty() }
        assertEquals(listOf<InterstitialEffect>(InterstitialEffect.Completed), shown.values())
        assertTrue(events.toString(), events.any { it.first == "ad_interstitial_start" && it.second["placement"] == "inter-unit" })
    }
}
