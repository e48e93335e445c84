/*
 * Starts the main activity, hands AppsFlyer a first-launch, non-organic conversion from media
 * source "fb", waits until the served config's Facebook attribution feature reads enabled, accepts
 * the consent dialog and then waits for the interactive onboarding inside the main fragment. The
 * steps run in that order: the feature is seen in the served config before consent is accepted and
 * the onboarding screen is awaited.
 */
package app.promo.attribution

import android.view.View
import app.config.helper.PromoManager
import app.dependency.MainFragment
import app.onboarding.interactive.InteractiveOnboardingFragment
import com.appsflyer.AppsFlyerLib
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.StartTest
import com.dradario.djit.promobase.data.model.attribution.AppsflyerAttributionFBConfigFeature
import com.dradario.djit.screens.main.MainActivity
import configserver.ServedConfigRule
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config


/**
 * AppsFlyer's conversion data decides the onboarding: a first launch from a Facebook ad takes the onboarding type of
 * the config's Facebook attribution (the interactive onboarding), where the config's own onboarding is the video one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AttributionOnboardingTest {

    @get:Rule
    val start = MixerStart()

    /**
     * The served feature names "interactive_ob" as its onboarding type and sets its price text
     * delay to 0.
     */
    @get:Rule
    val config = ServedConfigRule.feature(AppsflyerAttributionFBConfigFeature.KEY,
            """{"enabled": true, "onboarding_type": "interactive_ob", "button_text": "Start", "price_text_delay_milliseconds": 0}""")

    @Test
    fun aFacebookInstallGetsTheOnboardingOfItsAttribution() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only these four conversion keys are given; "fb" as media source is what marks the
        // install as coming from Facebook.
        AppsFlyerLib.getInstance().deliverConversionData(mapOf(
            "is_first_launch" to true, "af_status" to "Non-organic", "media_source" to "fb", "campaign" to "summer"
        ))
        val promoManager = (activity.application as KodeinAware).kodein.direct.instance<PromoManager>()
        // Each check takes the feature's first emission or, after 500 ms, an empty result, so a
        // feature not yet served gives null and the wait goes on instead of blocking.
        MixerStart.waitFor("the served attribution config (config requests ${config.server.requests})") {
            promoManager.observeFeature(AppsflyerAttributionFBConfigFeature.KEY, AppsflyerAttributionFBConfigFeature::class.java).firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.enabled == true
        }
        // The dialog!! fails the test if the consent dialog has no dialog yet.
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        // single() fails unless exactly one MainFragment is attached.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        MixerStart.waitForScreen(activity, "interactive onboarding") {
            // The onboarding counts only once its fragment has a view, not as soon as it is added.
            main.childFragmentManager.fragments.filterIsInstance<InteractiveOnboardingFragment>().firstOrNull()?.view != null
        }
    }
}
