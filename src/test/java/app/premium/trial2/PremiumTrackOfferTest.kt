/*
 * Starts local consent, DJ catalog and config servers and points the app at them through system
 * properties. The config served is the bundled promo config plus an interstitial unit, one
 * placement and one custom campaign. The test then launches MainActivity and walks its screens.
 * Each step goes through await, which idles the main looper and polls a finder until it returns a
 * view or fragment, and dumps the screen tree on timeout. The test waits for the served campaign
 * before it accepts consent, and only then opens the mixer, the library, the DJ tab, the popup and
 * the offer.
 */
package app.premium.trial2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.DjApiServerSetting
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.drive.browser.MainSelrovexFragment
import app.id.IdContentProvider
import com.dradario.djit.App
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import consentserver.LocalConsentServer
import djcatalog.LocalDjCatalogServer
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Maybe
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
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
import playstore.PlayStoreBillingStandIn
import playstore.bindPlayStore

/**
 * The premium track offer, as the user reaches it: in the library's DJ tab a premium track is tapped, the served
 * rewarded-popup campaign (custom type premium_track_tapped) opens the rewarded popup for it, and its premium button
 * opens the premium track offer with the product's price from the store; Close takes the offer away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PremiumTrackOfferTest {

    /**
     * Tries the path as given and then one directory up, so the data is found from either working
     * directory; first throws NoSuchElementException when neither exists.
     */
    private fun data(path: String) = listOf(path, "../$path").map(::File).first { it.exists() }
    /**
     * The consent and catalog servers are built with the test object, before setUp runs, and are
     * closed in tearDown.
     */
    private val consentServer = LocalConsentServer(data("stubs/consentserver/data"), "US", 0)
    private val catalogServer = LocalDjCatalogServer(data("stubs/djcatalog/data"), 0)
    /**
     * Holds the modified config that the config server serves; it is deleted in tearDown.
     */
    private val configFile = File.createTempFile("promos", ".json")
    private lateinit var configServer: LocalConfigServer
    private lateinit var store: PlayStoreBillingStandIn

    @Before
    fun setUp() {
        // The store is bound first, so the later price lookup goes to it, and its askedProducts
        // can be printed when the price never shows.
        store = bindPlayStore()
        val config = JSONObject(data("src/main/assets/data/promos.json").readText())
        config.getJSONObject("features").getJSONObject("ad_config_app_lovin_max").getJSONObject("interstitial")
            .put("enabled", true).put("id", "inter-unit")
        // Placement p1 fires on the first premium_track_tapped event; the campaign below points to
        // p1 by id and shares that event as its custom type.
        config.put("ad-placements", JSONArray().put(JSONObject(
            """{"id": "p1", "name": "Premium track", "slug": "premium_track", "event_name": "premium_track_tapped", "event_numbers": [1]}""")))
        // Targets only users without a subscription; cardinality 1 as the app reads it.
        config.put("campaigns", JSONArray().put(JSONObject(
            """{"alias": "custom", "id": "c1", "name": "Rewarded popup", "slug": "rewarded_popup", "status": "running",
                "target_users": "without_subscription", "cardinality": 1, "custom_type": "premium_track_tapped",
                "ad_placements": [{"id": "p1", "name": "Premium track", "slug": "premium_track"}]}""")))
        // The file must be written before serving, because the server is built from it.
        configFile.writeText(config.toString())
        configServer = LocalConfigServer.serving(configFile)
        // The app reads these properties when it starts, so they are set here, before the activity
        // is built in the test.
        System.setProperty(ConfigServerSetting.PROPERTY, configServer.url())
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        System.setProperty(DjApiServerSetting.PROPERTY, catalogServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        // Clearing the properties keeps later tests from pointing at servers that are closed just
        // below.
        System.clearProperty(ConfigServerSetting.PROPERTY)
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        System.clearProperty(DjApiServerSetting.PROPERTY)
        configServer.close()
        consentServer.close()
        catalogServer.close()
        configFile.delete()
    }

    /**
     * Returns the first non-null result of find; the check comes after each idle, so posted work
     * runs before every try, with a 20-second limit.
     */
    private fun <T> await(activity: MainActivity, what: String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what:\n" + ScreenTree.of(activity))
    }

    /** The rows of the shown category, laid out on a phone-sized screen. */
    private fun rows(library: View): List<View> {
        // Exact 1080 by 1920 specs and a layout pass make the RecyclerView bind its rows; it
        // returns an empty list while the page is missing, so await keeps polling.
        library.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        library.layout(0, 0, 1080, 1920)
        val page = library.findViewById<ViewPager2>(R.id.vpTracksByGenre).findViewById<RecyclerView>(R.id.rvDjTracksGenres) ?: return emptyList()
        return (0 until page.childCount).map { page.getChildAt(it) }
    }

    @Test
    fun aTappedPremiumTrackLeadsToTheOfferWithItsPrice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app's own Kodein container gives the PromoManager that the screens use.
        val promoManager = (activity.application as KodeinAware).kodein.direct.instance<PromoManager>()
        val consent = StartTest.awaitConsentDialog(activity)
        await(activity, "served campaign (config requests ${configServer.requests})") {
            // A 500 ms timeout that falls back to empty keeps each poll short, and takeIf turns an
            // empty list into null, so only a served campaign ends the wait.
            promoManager.getPromosByType("premium_track_tapped").firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.takeIf { it.isNotEmpty() }
        }
        consent.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val controller = await(activity, "mixer") { main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The add-track button on deck A opens the library browser.
        await(activity, "add-track button") { controller.view!!.findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) }.performClick()
        val browser = await(activity, "library") { controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as? MainSelrovexFragment }
        val library = await(activity, "DJ tracks") { browser.childFragmentManager.findFragmentByTag("dj_it")?.view }

        // Percussion Walk is not among the config's free tracks.
        await(activity, "tracks") { rows(library).firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text == "Percussion Walk" } }.performClick()
        // The popup is found as a child of the browser under the tag TAG_REWARDED.
        val popup = await(activity, "rewarded popup") { browser.childFragmentManager.findFragmentByTag("TAG_REWARDED")?.view }
        popup.findViewById<View>(R.id.bRewardedTrackAdsButton).performClick()

        val offer = await(activity, "premium track offer") {
            (browser.childFragmentManager.findFragmentByTag(MainSelrovexFragment.PREMIUM_OFFER) as? PremiumTrackOfferFragment)?.view
        }
        await(activity, "price (store asked for ${store.askedProducts})") {
            // The price is taken from the store's answer, so this waits until the text contains
            // it.
            offer.findViewById<TextView>(R.id.tvSubscriptionSmallText).text.takeIf { it.contains("24.99 USD") }
        }
        offer.findViewById<View>(R.id.btnSubscriptionClose).performClick()
        // true.takeIf turns the check that the fragment is gone into the non-null result that
        // await needs.
        await(activity, "offer closed") { true.takeIf { browser.childFragmentManager.findFragmentByTag(MainSelrovexFragment.PREMIUM_OFFER) == null } }
    }
}
