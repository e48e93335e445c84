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
import app.promo.interceptor.AdListener
import configserver.ServedConfig
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The interstitial of the app's launch, from the features that advtModule binds for the start-up (InitialScreenStore
 * asks for the decision, the start-up's screen list then shows the ad), with the MAX interstitial on in the served
 * ad config: the activity's interstitial manager loads the ad under the session start, the show feature shows it and
 * ends the flow when the user closes it; with no on-launch promo in the config the launch decision is no.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialOnLaunchTest {

    private val config = ServedConfig {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("interstitial").put("enabled", true).put("id", "inter-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun theLoadedInterstitialIsShownAndItsCloseEndsTheLaunchFlow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        val kodein = advtModuleOn(activity, config, EventLogger { name, params -> events.add(name to params) })
        kodein.instance<SwitchingAdsHelper>().apply { subscribePremiumState(); attachActivity(activity) }

        val decision = kodein.instance<ShouldShowInterstitialOnLaunchFeature>()
        val decided = Observable.wrap(decision.news).test()
        decision.accept(Unit)
        awaitMain("launch decision") { decided.values().isNotEmpty() }
        assertEquals(listOf<ShouldShowInterstitialOnLaunchState>(ShouldShowInterstitialOnLaunchState.Success(false)), decided.values())

        // Loaded under the session start as the launch decision loads it; the listener leaves at its first result.
        val loads = mutableListOf<String>()
        val manager = kodein.instance<InterstitialAdManager>()
        manager.loadAd("inter_session_start", object : AdListener {
            override fun onAdLoaded() { loads.add("loaded"); manager.setAdListener(this) }
            override fun onAdFailedToLoad() { loads.add("failed"); manager.setAdListener(this) }
            override fun onAdImpressed() = Unit
            override fun onAdClicked() = Unit
            override fun onAdClosed() = Unit
            override fun onAdDismissed() = Unit
        })
        awaitMain("interstitial; events ${events.map { it.first }}") { loads.isNotEmpty() }
        assertEquals(listOf("loaded"), loads)

        val show = kodein.instance<InterstitialFeature>()
        val shown = Observable.wrap(show.news).test()
        show.accept(Unit)
        awaitMain("close; events ${events.map { it.first }}") { shown.values().isNotEmpty() }
        assertEquals(listOf<InterstitialEffect>(InterstitialEffect.Completed), shown.values())
        assertTrue(events.toString(), events.any { it.first == "ad_interstitial_start" && it.second["placement"] == "inter-unit" })
    }
}
