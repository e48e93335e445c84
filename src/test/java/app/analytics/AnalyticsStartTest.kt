package app.analytics

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dependency.MainFragment
import app.id.IdManager
import app.onboarding2.OnboardingFragment
import com.appsflyer.AppsFlyerLib
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import app.promo.attribution.model.AttributionPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.amplitude.api.Amplitude
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playstore.InstallReferrerStandIn
import playstore.bindInstallReferrer
import revenuemeta.RevenueMetadataService
import s.a.web2app.storage.Web2AppPreferences

/**
 * The analytics of the app's start, as App and MainActivity run them: the first session's events reach Firebase and
 * AppsFlyer, and so do the install, the config's load, the onboarding's page and boarding-pass events; a web-to-app install's conversion data from AppsFlyer is kept with its revenue metadata and reported.
 * An install from a Facebook ad keeps its onboarding source; the will-pay prediction of Remote Config and the user's
 * consent choice reach Firebase. An install from the store reports the store link's referrer, and the install event
 * carries the user's cross-app id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AnalyticsStartTest {

    @get:Rule
    val start = MixerStart()

    private val firebase get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents
    private val appsFlyer get() = AppsFlyerLib.getInstance().loggedEvents

    @Test
    fun theFirstSessionAndTheOnboardingFunnelReachTheAnalysts() {
        val controller = start.openMixer()
        MixerStart.waitFor("session events; firebase $firebase, appsflyer $appsFlyer") {
            firebase.contains("sessions_start_1") && appsFlyer.contains("sessions_start_1")
        }
        assertTrue(firebase.toString(), firebase.contains("session_start"))
        // The install, and the config's load that the launch analytics hand on once the config is in.
        MixerStart.waitFor("install and config events; firebase $firebase") {
            firebase.contains("bi_install") && firebase.contains("config_parsing_completed")
        }

        // The onboarding over the mixer reports its first page; skipped, it reports the free boarding pass.
        val main = controller.parentFragment as MainFragment
        fun onboarding() = main.childFragmentManager.fragments.filterIsInstance<OnboardingFragment>().firstOrNull()
        MixerStart.waitFor("first page; firebase $firebase") { onboarding()?.view != null && firebase.contains("onboarding_boarding_1") }
        onboarding()!!.showCloseDialog()
        val popup = onboarding()!!.requireView().findViewById<ViewGroup>(R.id.vOnboardingCloseDialog)
        val skip = RuntimeEnvironment.getApplication().getString(R.string.onboarding_skip)
        var skipButton: View? = null
        MixerStart.waitFor("re-ask popup") { popup.findViewWithText(skip)?.also { skipButton = it } != null }
        skipButton!!.performClick()
        MixerStart.waitFor("boarding pass; firebase $firebase") { firebase.contains("onboarding_boarding_pass_free") }
    }

    /** MainFragment's start-up reports the session, and the first launch, to Amplitude. */
    @Test
    fun theFirstLaunchAndItsSessionReachAmplitude() {
        val amplitude = Amplitude.getInstance().loggedEvents.apply { clear() }
        start.openMixer()
        MixerStart.waitFor("session events; amplitude $amplitude") {
            amplitude.contains("launch_first_time") && amplitude.contains("start_session")
        }
    }

    private fun ViewGroup.findViewWithText(text: String): View? = (0 until childCount).map(::getChildAt).firstNotNullOfOrNull {
        if (it is TextView && it.text.toString() == text) it else (it as? ViewGroup)?.findViewWithText(text)
    }

    @Test
    fun aWebInstallKeepsItsTokenAndRevenue() {
        RevenueMetadataService.setRevenue("web_funnel", "premium_monthly", 4.5f)
        start.openMixer()
        AppsFlyerLib.getInstance().deliverConversionData(mapOf(
            "is_first_launch" to true, "af_status" to "Non-organic", "media_source" to "web_funnel",
            "campaign" to "spring", "store_country" to "US", "deep_link_value" to "web-token-1"
        ))
        val stored = Web2AppPreferences(RuntimeEnvironment.getApplication())
        MixerStart.waitFor("the install's data") { stored.getToken() != null && stored.getRevenue("premium_monthly") != null }
        assertEquals("web-token-1", stored.getToken())
        assertEquals(4.5f, stored.getRevenue("premium_monthly")!!, 0.001f)
        assertEquals("spring", stored.loadData().campaign)
        MixerStart.waitFor("appsflyer_source; firebase $firebase") { firebase.contains("appsflyer_source") }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aStoreInstallReportsItsReferrerAndTheInstallTheUsersId() {
        val referrer = InstallReferrerStandIn("utm_source=store_ad&utm_campaign=winter", 1_700_000_000L, 1_700_000_060L)
        bindInstallReferrer(referrer)
        start.openMixer()
        MixerStart.waitFor("bi_install_aso and bi_install; firebase $firebase") {
            firebase.contains("bi_install_aso") && firebase.contains("bi_install")
        }
        val params = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).lastParams
        val storeAd = JSONObject(params["bi_install_aso"]!!.getString("store_ad_json")!!)
        assertEquals("utm_source=store_ad&utm_campaign=winter", storeAd.getString("referrer_url"))
        assertEquals(1_700_000_000L, storeAd.getLong("referrer_click_time"))
        assertEquals(1_700_000_060L, storeAd.getLong("app_install_time"))
        assertEquals(listOf(RuntimeEnvironment.getApplication().packageName), referrer.askingPackages)
        assertEquals(IdManager.INSTANCE.id, params["bi_install"]!!.getString("dradario_id"))
    }

    @Test
    fun anInstallFromAFacebookAdKeepsItsOnboardingSource() {
        // AppsFlyer's answer comes as the app starts, before the user has seen the consent dialog.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppsFlyerLib.getInstance().deliverConversionData(mapOf(
            "is_first_launch" to true, "af_status" to "Non-organic", "media_source" to "fb", "campaign" to "summer"
        ))
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        MixerStart.awaitMixer(activity)
        val sources = (RuntimeEnvironment.getApplication() as App).kodein.direct.instance<AttributionPreferences>()
        MixerStart.waitFor("the onboarding source") { sources.getOnboardingSource() != null }
        assertEquals("fb", sources.getOnboardingSource())
    }

    @Test
    fun theWillPayPredictionAndTheConsentChoiceReachFirebase() {
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        analytics.userProperties.clear()
        FirebaseRemoteConfig.getInstance().serve(mapOf("will_pay" to "true"))
        try {
            start.openMixer()
            MixerStart.waitFor("predicted_payer; firebase $firebase") { firebase.contains("predicted_payer") }
            assertEquals("true", analytics.lastParams["predicted_payer"]!!.getString("will_pay"))
            // The user accepted the consent dialog: the Firebase analyst, made with personalised ads off, allows them.
            MixerStart.waitFor("the consent; ${analytics.userProperties}") { analytics.userProperties["allow_personalized_ads"] == "true" }
        } finally {
            FirebaseRemoteConfig.getInstance().serve(emptyMap())
        }
    }
}
