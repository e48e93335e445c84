package app.ads.revenue

import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.screens.main.MainActivity
import app.promo.interceptor.AdListener
import com.google.firebase.analytics.FirebaseAnalytics
import configserver.ServedConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The revenue of a shown ad, from the start: the served config switches the MAX interstitial on; the app starts
 * (consent accepted) to the mixer, the activity's interstitial manager loads the ad and shows it as a promo
 * interceptor does, and the revenue listeners that the ad SDK start hands to the SDK report its revenue to Firebase
 * Analytics (`max_ad_impression`) and to AppsFlyer's ad revenue (network, unit, type, placement, in US dollars).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdRevenueReportsTest {

    @get:Rule
    val start = MixerStart()

    private val config = ServedConfig {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("interstitial").put("enabled", true).put("id", "inter-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun aShownInterstitialsRevenueIsReportedToFirebaseAndAppsFlyer() {
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.apply { clear() }
        AppsFlyerAdRevenue.loggedRevenues.clear()

        val mixer = start.openMixer()
        // As the promo interceptors show it: the interstitial manager of the activity's ads, once it has loaded the ad.
        val interstitials = (mixer.requireActivity() as MainActivity).h().interstitialAdManager
        MixerStart.waitFor("the interstitial; events $firebase") { interstitials.isAdLoaded() }
        var closed = 0
        interstitials.showAd("promo", object : AdListener {
            override fun onAdImpressed() = Unit
            override fun onAdDismissed() = Unit
            override fun onAdClicked() = Unit
            override fun onAdClosed() { closed++ }
            override fun onAdFailedToLoad() = Unit
            override fun onAdLoaded() = Unit
        })
        fun reports() = AppsFlyerAdRevenue.loggedRevenues.filter { it["ad_type"] == "INTERSTITIAL" }
        MixerStart.waitFor("the interstitial's revenue; events $firebase, revenues ${AppsFlyerAdRevenue.loggedRevenues}") {
            reports().isNotEmpty()
        }

        val reports = reports()
        assertEquals(reports.toString(), 1, reports.size)
        assertEquals(
            mapOf("ad_unit" to "inter-unit", "ad_type" to "INTERSTITIAL", "placement" to "inter-unit", "country" to "",
                "network" to "AppLovin", "mediation" to "applovinmax", "currency" to "USD", "revenue" to "0.001"),
            reports[0]
        )
        // Each shown ad (the banner under the mixer too) reports its revenue to both.
        assertEquals(AppsFlyerAdRevenue.loggedRevenues.size, firebase.count { it == "max_ad_impression" })
        // The activity's ads follow the premium state once (from MainActivity.onCreate), so the ad's close is told once.
        assertEquals(1, closed)
    }
}
