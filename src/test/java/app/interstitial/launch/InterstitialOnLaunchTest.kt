package app.interstitial.launch

import android.view.View
import app.ads.interstitial2.InterstitialState
import app.config.helper.PromoManager
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import configserver.ServedConfig
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Maybe
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The interstitial of the app's launch, from the start: with the MAX interstitial on in the served ad config, an
 * on-launch interstitial campaign and no onboarding, the start-up's screen decision (InitialScreenStore) asks for the launch decision,
 * which loads the ad through the activity's interstitial manager (the ads start with MainActivity); the decision is
 * yes, the ad shows over the mixer and closes, and the mixer is up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InterstitialOnLaunchTest {

    @get:Rule
    val start = MixerStart()

    private val config = ServedConfig({
        it.put("ad-placements", JSONArray().put(JSONObject(
            """{"id": "p1", "name": "Launch", "slug": "launch", "event_name": "interstitial_on_launch", "event_numbers": [1]}""")))
        it.put("campaigns", JSONArray().put(JSONObject(
            """{"alias": "custom", "id": "c1", "name": "Launch interstitial", "slug": "launch_interstitial", "status": "running",
                "target_users": "without_subscription", "cardinality": 1, "custom_type": "inter_on_launch",
                "ad_placements": [{"id": "p1", "name": "Launch", "slug": "launch"}]}""")))
    }) {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("interstitial").put("enabled", true).put("id", "inter-unit")
        // No onboarding, which would take the launch's first screen before the interstitial.
        it.put("onboarding", JSONObject().put("type", "video").put("enabled", false))
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun theLaunchInterstitialIsShownAndClosedAndTheMixerComesUp() {
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.apply { clear() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val consent = StartTest.awaitConsentDialog(activity)
        val kodein = (activity.application as App).kodein.direct
        // The served config has come when its campaign is among the promos of its event; the first screens are
        // decided once the consent is given.
        MixerStart.waitForScreen(activity, "served launch campaign (config requests ${config.server.requests})") {
            kodein.instance<PromoManager>().getPromosByType("interstitial_on_launch").firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
        }
        val onScreen = kodein.instance<InterstitialState>().interstitialVisible.test()
        val accept = consent.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept)
        assertTrue(accept.isShown && accept.isEnabled)
        accept.performClick()

        MixerStart.waitForScreen(activity, "the launch interstitial shown and closed (on screen ${onScreen.values()}; events $events)") {
            onScreen.values() == listOf(false, true, false)
        }
        MixerStart.awaitMixer(activity)
        assertTrue(events.toString(), events.contains("ad_interstitial_start"))
    }
}
