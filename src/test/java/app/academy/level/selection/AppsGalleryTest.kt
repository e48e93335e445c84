/*
 * Drives the app's real start-up in MainActivity against a locally served config and consent
 * server, and checks the apps gallery from start to end. Setup serves the bundled config with the
 * gallery feature switched on and points the app's consent and id lookup at the local consent
 * server. Teardown stops both servers and deletes the temporary config file. The test first waits
 * for the served config to reach the PromoManager, then accepts consent and skips the onboarding
 * through its re-ask popup. Only then does it look for the gallery, tap one app, read the intent
 * the activity started and close the gallery.
 */
package app.academy.level.selection

import com.dradario.djit.MixerStart
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.onboarding2.OnboardingFragment
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.consent.model.GdprEnvironment
import app.dependency.MainFragment
import app.id.IdContentProvider
import com.dradario.djit.App
import com.dradario.djit.promobase.data.model.AppsGalleryConfigFeature
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import configserver.ServedStart
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Maybe
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The apps gallery, as the start-up sequence shows it when the remote config (served on 127.0.0.1) turns it on: it
 * comes after the onboarding, once the user skips that; a tapped app opens its store page; Close takes it away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppsGalleryTest {

    /**
     * The stub consent data is looked up from the module directory first and then from its parent,
     * so the test finds it when run from either place; first() throws NoSuchElementException if
     * neither path exists.
     */
    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )
    /**
     * Temporary file that the edited config is written into before it is served; tearDown deletes
     * it.
     */
    private val configFile = File.createTempFile("promos", ".json")
    /**
     * Assigned in setUp before each test and stopped in tearDown.
     */
    private lateinit var configServer: LocalConfigServer

    @Before
    fun setUp() {
        // The lambda edits the parsed bundled config before it is served, adding
        // apps_gallery_screen with enable true under features; getJSONObject throws if the bundled
        // config has no features object.
        configServer = ServedStart.serveBundledConfig(configFile) { config ->
            config.getJSONObject("features").put("apps_gallery_screen", JSONObject().put("enable", true))
        }
        ServedStart.useConsentServerAndIdProvider(consentServer)
    }

    @After
    fun tearDown() {
        // Runs after every test, even a failed one, so neither the servers nor the temp file carry
        // over into the next test.
        ServedStart.stopServingConfig(configServer)
        ServedStart.stopConsentServer(consentServer)
        configFile.delete()
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly.
     * Children are tried in index order, and a nested group's subtree is searched before its later
     * siblings. Returns null when nothing matches, which includes an empty group.
     */
    private fun ViewGroup.findViewWithText(text: String): View? = (0 until childCount).map(::getChildAt).firstNotNullOfOrNull {
        if (it is TextView && it.text.toString() == text) it else (it as? ViewGroup)?.findViewWithText(text)
    }

    @Test
    fun galleryOpensAnAppsStorePageAndCloses() {
        // setup() runs create, start and resume, so the start-up sequence is already under way
        // when the container is read below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // PromoManager is read from the application's Kodein container so its feature stream can
        // be polled for the served config.
        val promoManager = (activity.application as KodeinAware).kodein.direct.instance<PromoManager>()
        val dialog = StartTest.awaitConsentDialog(activity)
        // The served config has come when the gallery is on in it.
        MixerStart.waitForScreen(activity, "served config (config requests ${configServer.requests})") {
            // firstElement takes the feature's first emission. The timeout with Maybe.empty turns
            // a stream that stays silent for 500 ms into an empty result, so blockingGet returns
            // null, the condition is false, and the wait polls again instead of blocking for good.
            promoManager.observeFeature(AppsGalleryConfigFeature.KEY, AppsGalleryConfigFeature::class.java).firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.enable == true
        }
        // Consent is accepted only after the wait above, so the start-up goes on with the gallery
        // feature already seen as on.
        dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()

        // single() fails if the activity holds no MainFragment or more than one.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // The onboarding comes first: its skip link, then the re-ask popup's Skip.
        fun onboarding() = main.childFragmentManager.fragments.filterIsInstance<OnboardingFragment>().firstOrNull()
        // The onboarding fragment is looked up again on each poll, because it may only be added
        // after the start-up moves on.
        MixerStart.waitForScreen(activity, "onboarding") { onboarding()?.view != null }
        onboarding()!!.showCloseDialog()
        val popup = onboarding()!!.requireView().findViewById<ViewGroup>(R.id.vOnboardingCloseDialog)
        // The Skip entry is found by its displayed text, so it must equal the onboarding_skip
        // string exactly; the wait covers the popup filling in after showCloseDialog.
        MixerStart.waitForScreen(activity, "re-ask popup") { popup.findViewWithText(activity.getString(R.string.onboarding_skip)) != null }
        popup.findViewWithText(activity.getString(R.string.onboarding_skip))!!.performClick()

        fun gallery() = main.childFragmentManager.fragments.filterIsInstance<AppsGalleryFragment>().firstOrNull()
        // The gallery is a child of MainFragment as well, and it is looked up on each poll because
        // it is only added after the onboarding is skipped.
        MixerStart.waitForScreen(activity, "apps gallery") { gallery()?.view != null }
        val view = gallery()!!.requireView()

        view.findViewById<View>(R.id.btnAppsGalleryDrums).performClick()
        var opened: Intent? = null
        // nextStartedActivity takes the oldest started intent off the shadow's queue, so the
        // lambda keeps it in opened on the first non-null poll; reading it again would return a
        // later intent or null.
        MixerStart.waitForScreen(activity, "store page") { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The expected package id has to match the one the gallery opens for the drums tile.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.drums", opened!!.dataString)

        view.findViewById<View>(R.id.btnAppsGalleryClose).performClick()
        // Closing removes the gallery from MainFragment's child manager, so gallery() returns null
        // once that transaction has run.
        MixerStart.waitForScreen(activity, "gallery closed") { gallery() == null }
        assertNull(gallery())
    }
}
