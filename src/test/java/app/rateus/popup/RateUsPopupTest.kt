/*
 * Runs the real MainActivity against locally served config and consent data and checks that each
 * of two custom rate-us campaigns opens its popup in the right screen. setUp serves the bundled
 * config with two placements and two RATE_US campaigns added, then wires in the consent server and
 * id provider; tearDown stops both and deletes the temporary file. openMixer accepts consent,
 * waits for the mixer's ControllerFragment and then for PromoManager to hold promos for the first
 * campaign's event, so each test starts with the campaigns loaded. The tests then navigate by
 * clicks, poll with MixerStart.waitForScreen, and find nested fragments through the recursive find
 * helper.
 */
package app.rateus.popup

import com.dradario.djit.MixerStart
import academy.selectedtopic.AcademySelectedTopicFragment
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.academy.progress.RateUsStorage
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.drive.browser.MainSelrovexFragment
import app.id.IdContentProvider
import app.promo.config.EventTracker
import com.dradario.djit.App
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
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * The rate-us popups of served custom campaigns, as the app runs them. RATE_US_1: the user is on an academy topic (from
 * the mixer's menu), the campaign's event comes, and the rate-us popup opens over the topic; "Ask later" closes it, and
 * the app keeps that it is to ask again. RATE_US_2: the campaign's event is the library's own selrovex_screen_open,
 * which the library logs as it opens (deck A's add-track button), and the recommend card opens; Submit waits for a
 * score, and then closes the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RateUsPopupTest {

    /**
     * Resolves test data whether the tests run from the module directory or from the project root;
     * first throws NoSuchElementException if neither path exists.
     */
    private fun data(path: String) = listOf(path, "../$path").map(::File).first { it.exists() }
    /**
     * Built as a field, so each test instance gets its own consent server over the stub data, with
     * US as the region.
     */
    private val consentServer = LocalConsentServer(data("stubs/consentserver/data"), "US", 0)
    /**
     * A fresh temp file per test instance; it receives the served config and is deleted in
     * tearDown.
     */
    private val configFile = File.createTempFile("promos", ".json")
    private lateinit var configServer: LocalConfigServer

    @Before
    fun setUp() {
        // Each placement ties an event name to a slug. p1 listens for rate_us_test_event, which
        // the first test fires itself, and p2 listens for selrovex_screen_open.
        configServer = ServedStart.serveBundledConfig(configFile) { config ->
            config.put("ad-placements", JSONArray().put(JSONObject(
                """{"id": "p1", "name": "Rate us", "slug": "rate_us", "event_name": "rate_us_test_event", "event_numbers": [1]}"""
            )).put(JSONObject(
                """{"id": "p2", "name": "Recommend", "slug": "recommend", "event_name": "selrovex_screen_open", "event_numbers": [1]}""")))
            // Both campaigns run for all users with cardinality 1 and point at their placement by
            // id. They differ in custom_type, which selects the popup for RATE_US_1 and the
            // recommend card for RATE_US_2.
            config.put("campaigns", JSONArray().put(JSONObject(
                """{"alias": "custom", "id": "c1", "name": "Rate us", "slug": "rate_us", "status": "running",
                    "target_users": "all_users", "cardinality": 1, "custom_type": "RATE_US_1",
                    "ad_placements": [{"id": "p1", "name": "Rate us", "slug": "rate_us"}]}"""
            )).put(JSONObject(
                """{"alias": "custom", "id": "c2", "name": "Recommend", "slug": "recommend", "status": "running",
                    "target_users": "all_users", "cardinality": 1, "custom_type": "RATE_US_2",
                    "ad_placements": [{"id": "p2", "name": "Recommend", "slug": "recommend"}]}""")))
        }
        // Runs before each test builds MainActivity, so the app's start-up already sees the
        // consent server and id provider.
        ServedStart.useConsentServerAndIdProvider(consentServer)
    }

    @After
    fun tearDown() {
        // Stops the servers and then removes the config file, so nothing is left serving or stored
        // between tests.
        ServedStart.stopServingConfig(configServer)
        ServedStart.stopConsentServer(consentServer)
        configFile.delete()
    }

    /**
     * A depth-first search for a tagged fragment: it checks the fragment's own child manager
     * first, then each child's subtree in order, and returns null when no descendant carries the
     * tag.
     */
    private fun Fragment.find(tag: String): Fragment? =
        childFragmentManager.findFragmentByTag(tag) ?: childFragmentManager.fragments.firstNotNullOfOrNull { it.find(tag) }

    /** From the start to the mixer, once the served campaigns have come. */
    private fun openMixer(activity: MainActivity): ControllerFragment {
        val kodein = (activity.application as KodeinAware).kodein.direct
        // dialog!! fails the test if no consent dialog came up; accepting it lets the start-up go
        // on to the main screen.
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        // single() asserts that exactly one MainFragment is attached.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        var controller: ControllerFragment? = null
        // Polls until a ControllerFragment exists and has a view; the lambda stores the last match
        // in controller so it can be returned.
        MixerStart.waitForScreen(activity, "mixer") {
            controller = main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()
            controller?.view != null
        }
        // The failure message embeds the config server's requests, which shows what the app
        // fetched if the wait times out. Each poll takes the first emission of the promos for
        // rate_us_test_event and falls back to empty after 500 ms, so a silent stream cannot stall
        // the loop.
        MixerStart.waitForScreen(activity, "served campaign (config requests ${configServer.requests})") {
            kodein.instance<PromoManager>().getPromosByType("rate_us_test_event").firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
        }
        // Not null here, because the first wait ends only once controller has a view.
        return controller!!
    }

    @Test
    fun campaignOpensTheRateUsPopupOnTheTopicAndAskLaterClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val kodein = (activity.application as KodeinAware).kodein.direct
        val controller = openMixer(activity)
        // The mixer's menu, the academy, the first topic.
        controller.requireView().findViewById<View>(R.id.btnTopPanelMenu).performClick()
        MixerStart.waitForScreen(activity, "menu") { controller.find("TAG_MENU")?.view != null }
        controller.find("TAG_MENU")!!.requireView().findViewById<View>(R.id.tvMenuAcademy).performClick()
        var list: RecyclerView? = null
        MixerStart.waitForScreen(activity, "topics") {
            list = controller.find("TAG_ACADEMY_TOPICS")?.view?.findViewById(R.id.rvAcademyTopicsList)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // The list has no size under the test runner, so it is measured and laid out by hand at
        // 1080 by 10000 pixels; this lets it create child rows, and without it getChildAt(0) has
        // nothing to return.
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10_000, View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 10_000)
        list!!.getChildAt(0).findViewById<View>(R.id.clAcademyTopicItem).performClick()
        var topic: AcademySelectedTopicFragment? = null
        MixerStart.waitForScreen(activity, "selected topic") {
            topic = controller.find("TAG_SELECTED_TOPIC") as? AcademySelectedTopicFragment
            topic?.view != null
        }

        // The event is fired straight through EventTracker while the topic is on screen, so the
        // popup is expected in the topic's child fragment manager.
        kodein.instance<EventTracker>().trackEvent("rate_us_test_event", emptyMap())
        // A function rather than a value, so each poll looks the popup up afresh and can also see
        // it disappear.
        fun popup() = topic!!.childFragmentManager.findFragmentByTag("TAG_RATE_US_POPUP")
        MixerStart.waitForScreen(activity, "rate-us popup") { popup()?.view?.isShown == true }
        assertTrue(popup() is RateUsDialogFragment)

        popup()!!.requireView().findViewById<View>(R.id.btnAskLater).performClick()
        MixerStart.waitForScreen(activity, "popup closed") { popup() == null }
        // blockingFirst reads the stream's first value; true means that Ask later kept the flag to
        // ask again.
        assertEquals(true, kodein.instance<RateUsStorage>().observeNeedToAskRateUs().blockingFirst())
    }

    @Test
    fun campaignOpensTheRecommendCardInTheLibraryAndSubmitClosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = openMixer(activity)
        // The button is reached through deck A's container fcvAddTrackA, so a matching id on
        // another deck is not picked up.
        MixerStart.waitForScreen(activity, "add-track button") { controller.requireView().findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) != null }
        controller.requireView().findViewById<View>(R.id.fcvAddTrackA).findViewById<View>(R.id.btnAddTrack).performClick()
        var library: MainSelrovexFragment? = null
        MixerStart.waitForScreen(activity, "library") {
            // The library is a direct child of the controller, so a plain findFragmentByTag is
            // enough here, unlike the nested lookups in the first test.
            library = controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as? MainSelrovexFragment
            library?.view != null
        }

        // Looked up afresh on every call, for the same reason as popup() in the first test.
        fun card() = library!!.childFragmentManager.findFragmentByTag("TAG_RECOMMEND_RATE_US")
        MixerStart.waitForScreen(activity, "recommend card") { card()?.view?.isShown == true }
        val submit = card()!!.requireView().findViewById<View>(R.id.btnRecommendRateUsSubmit)
        // With no score chosen, Submit must start disabled; clicking btnScore9 chooses one, and
        // the wait below polls until the button is enabled.
        assertFalse(submit.isEnabled)
        card()!!.requireView().findViewById<View>(R.id.btnScore9).performClick()
        MixerStart.waitForScreen(activity, "submit enabled") { submit.isEnabled }
        submit.performClick()
        // The card counts as closed only once its tag is gone from the library's child fragment
        // manager.
        MixerStart.waitForScreen(activity, "card closed") { card() == null }
    }
}
