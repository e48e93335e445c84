/*
 * Drives the app's start-up on Robolectric against local consent and config servers and the bound
 * Play Store billing, and checks the paywall that each served campaign brings up once consent is
 * given. Each test first calls serveCampaign, which rewrites the bundled promos.json and points
 * the config property at a server for it. Only then does the test build MainActivity. It waits
 * until PromoManager holds the campaign's promos, accepts consent, and finds the paywall fragment
 * among MainFragment's children. idleUntil pumps the main looper until a condition holds and fails
 * after 20 seconds, printing the screen tree. tearDown clears both properties and closes what was
 * opened.
 */
package app.onboarding.launch

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.consent.model.GdprEnvironment
import app.dependency.MainFragment
import app.id.IdContentProvider
import app.premium.subscribe.SpecialOfferFragment
import com.dradario.djit.App
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Maybe
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import playstore.PlayStoreBillingStandIn
import playstore.bindPlayStore

/**
 * The paywalls that the start-up sequence shows at launch when the remote config (served on 127.0.0.1) has their
 * campaign and no onboarding: the on-launch paywall (the product's price from the store; Buy is refused by the
 * store, the user is told the purchase can't be made; Close takes it away) and the special offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LaunchPaywallsTest {

    /**
     * The data folder is whichever of the two relative paths exists, so the test runs from the
     * project root or from the module directory; first throws NoSuchElementException if neither
     * exists.
     */
    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )
    /**
     * JUnit builds a new instance for each test, so each test gets its own temp file, which
     * tearDown deletes.
     */
    private val configFile = File.createTempFile("promos", ".json")
    /**
     * Set only by serveCampaign; tearDown checks isInitialized before closing it.
     */
    private lateinit var configServer: LocalConfigServer
    /**
     * Its askedProducts and buyRequests feed the wait messages and the purchase assertion.
     */
    private lateinit var store: PlayStoreBillingStandIn

    @Before
    fun setUp() {
        // Set before any activity is built, so the app's consent lookup reaches the local consent
        // server.
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        store = bindPlayStore()
        // Robolectric does not create content providers by itself, so the ID provider is created
        // under its authority before the activity starts.
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    /** Serves the bundled config with no onboarding and one campaign of the custom type on the event. */
    private fun serveCampaign(customType: String, event: String) {
        // Uses the same root-or-module path lookup as the consent data.
        val bundled = listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
        val config = JSONObject(bundled.readText())
        // Onboarding is disabled so that start-up goes to the campaign's paywall instead of the
        // onboarding.
        config.getJSONObject("features").put("onboarding", JSONObject().put("type", "video").put("enabled", false))
        // There is one placement, p1, fired on the first occurrence of the given event; the
        // campaign below names it by id and picks the paywall through custom_type.
        config.put("ad-placements", JSONArray().put(JSONObject(
            """{"id": "p1", "name": "$customType", "slug": "$customType", "event_name": "$event", "event_numbers": [1]}""")))
        config.put("campaigns", JSONArray().put(JSONObject(
            """{"alias": "custom", "id": "c1", "name": "$customType", "slug": "$customType", "status": "running",
                "target_users": "without_subscription", "cardinality": 1, "custom_type": "$customType",
                "ad_placements": [{"id": "p1", "name": "$customType", "slug": "$customType"}]}""")))
        // The file is written before the server starts serving it.
        configFile.writeText(config.toString())
        configServer = LocalConfigServer.serving(configFile)
        // Must happen before the activity is built; that is why every test calls serveCampaign
        // first.
        System.setProperty(ConfigServerSetting.PROPERTY, configServer.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(ConfigServerSetting.PROPERTY)
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        // Guards against a test that never called serveCampaign.
        if (::configServer.isInitialized) configServer.close()
        consentServer.close()
        configFile.delete()
    }

    /**
     * Each round checks done, runs the queued main-looper tasks and sleeps 20 ms so that
     * background work (network, Rx) can progress. The what text and ScreenTree end up in the
     * failure.
     */
    private fun idleUntil(activity: MainActivity, what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what:\n" + ScreenTree.of(activity))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun onLaunchPaywallShowsPriceRefusesPurchaseAndCloses() {
        // The event given here is the one the promo wait below asks PromoManager for.
        serveCampaign("on_launch", "internal_on_launch")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val promoManager = (activity.application as KodeinAware).kodein.direct.instance<PromoManager>()
        val dialog = StartTest.awaitConsentDialog(activity)
        // The served config has come when its on-launch campaign is among the promos of its event; the first screens
        // are decided once the consent is given.
        idleUntil(activity, "served campaign (config requests ${configServer.requests})") {
            // Each poll takes the first emission but waits at most 500 ms and falls back to empty.
            // A stream that has not yet emitted yields null, so the loop goes on idling instead of
            // blocking.
            promoManager.getPromosByType("internal_on_launch").firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
        }
        dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()

        // single() fails unless exactly one MainFragment is attached.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // This is a function rather than a value, so each call re-reads the child fragments and
        // sees the paywall disappear after Close.
        fun paywall() = main.childFragmentManager.fragments.filterIsInstance<OnLaunchFragment>().firstOrNull()
        // Waits for the view, not only for the fragment to be added, since requireView follows.
        idleUntil(activity, "on-launch paywall") { paywall()?.view != null }
        val view = paywall()!!.requireView()
        val price = view.findViewById<TextView>(R.id.tvOnLaunchPrice)
        // The expected text combines the trial and the yearly price that the store returns for the
        // product.
        idleUntil(activity, "price (store asked for ${store.askedProducts}; ${price.text})") { price.text.contains("3 days free, then 39.99 USD per year") }

        view.findViewById<View>(R.id.btnOnLaunch).performClick()
        idleUntil(activity, "purchase refused") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // orEmpty turns a missing message view into an empty string, so the assertion below fails
        // and shows it.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()
        assertTrue(message, message.contains(activity.getString(R.string.error_cant_purchase)))
        // Shows that the Buy click reached the store and was refused there.
        assertTrue(store.buyRequests.toString(), store.buyRequests.isNotEmpty())
        // The error dialog is dismissed before Close is clicked on the paywall beneath it.
        ShadowDialog.getLatestDialog().dismiss()

        view.findViewById<View>(R.id.btnOnLaunchClose).performClick()
        // Close only counts once the fragment has been removed from MainFragment's children.
        idleUntil(activity, "paywall closed") { paywall() == null }
        assertNull(paywall())
    }

    @Test
    fun specialOfferShowsPriceAndCloses() {
        // This test follows the same sequence as the on-launch test, with the special-offer
        // campaign and fragment.
        serveCampaign("special_offer", "internal_special_offer")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val promoManager = (activity.application as KodeinAware).kodein.direct.instance<PromoManager>()
        val dialog = StartTest.awaitConsentDialog(activity)
        idleUntil(activity, "served campaign (config requests ${configServer.requests})") {
            promoManager.getPromosByType("internal_special_offer").firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
        }
        dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()

        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun offer() = main.childFragmentManager.fragments.filterIsInstance<SpecialOfferFragment>().firstOrNull()
        idleUntil(activity, "special offer") { offer()?.view != null }
        val view = offer()!!.requireView()
        // The price is looked up on each poll, since it fills in once the store answers.
        idleUntil(activity, "price (store asked for ${store.askedProducts})") {
            view.findViewById<TextView>(R.id.tvSpecialOfferPrice).text.contains("19.99 USD")
        }
        view.findViewById<View>(R.id.btnSpecialOfferClose).performClick()
        idleUntil(activity, "special offer closed") { offer() == null }
    }
}
