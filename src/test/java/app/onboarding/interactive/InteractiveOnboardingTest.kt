/*
 * Before each test, a store object is bound, a copy of the bundled config with the interactive
 * onboarding switched on is served, and the consent server and id provider are put in place.
 * tearDown stops both servers and deletes the temp config file. The test builds MainActivity,
 * waits for the served onboarding feature and only then accepts the consent dialog. It finds the
 * onboarding fragment under MainFragment and taps Continue page by page, then checks the price on
 * the last page and the purchase error dialog. idleUntil advances the main looper in 100 ms steps
 * and dumps the screen tree on timeout.
 */
package app.onboarding.interactive

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.consent.model.GdprEnvironment
import app.dependency.MainFragment
import app.id.IdContentProvider
import app.onboarding.interactive2.OnboardingPage
import com.dradario.djit.App
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.promobase.data.model.OnboardingConfigFeature
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import configserver.ServedStart
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Maybe
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The interactive onboarding, which the start-up sequence shows over the mixer when the served config asks for it
 * (onboarding type interactive_ob): Continue through its pages to the purchase page, which shows the product's price
 * from the store; Continue there subscribes, the store refuses and the user is told the purchase can't be made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InteractiveOnboardingTest {

    /**
     * Finds test data from the module directory or its parent; first throws if neither path
     * exists.
     */
    private fun data(path: String) = listOf(path, "../$path").map(::File).first { it.exists() }
    private val consentServer = LocalConsentServer(data("stubs/consentserver/data"), "US", 0)
    /**
     * A new temp file for each test holds the edited config; tearDown deletes it.
     */
    private val configFile = File.createTempFile("promos", ".json")
    private lateinit var configServer: LocalConfigServer
    private lateinit var store: PlayStoreBillingStandIn

    @Before
    fun setUp() {
        store = bindPlayStore()
        // The lambda edits the bundled config before it is served: features.onboarding becomes
        // type interactive_ob with enabled true.
        configServer = ServedStart.serveBundledConfig(configFile) { config ->
            config.getJSONObject("features").put("onboarding", JSONObject().put("type", "interactive_ob").put("enabled", true))
        }
        ServedStart.useConsentServerAndIdProvider(consentServer)
    }

    @After
    fun tearDown() {
        ServedStart.stopServingConfig(configServer)
        ServedStart.stopConsentServer(consentServer)
        configFile.delete()
    }

    /**
     * idleFor moves the looper clock forward by 100 ms, so delayed posts also run. After 20 s the
     * wait fails and prints the screen tree.
     */
    private fun idleUntil(activity: MainActivity, what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what:\n" + ScreenTree.of(activity))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The page on screen, laid out on a phone-sized screen. */
    private fun page(view: View): View? {
        // ViewPager2 binds pages only after layout, and its first child is the inner RecyclerView.
        // Its view holder for the current item is null until measuring and layout at 1080 by 1920
        // have run.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val pager = view.findViewById<ViewPager2>(R.id.vpInteractiveObViewPager)
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
    }

    @Test
    fun pagesToThePriceThenRefusedPurchase() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val promoManager = (activity.application as KodeinAware).kodein.direct.instance<PromoManager>()
        val consent = StartTest.awaitConsentDialog(activity)
        idleUntil(activity, "served config (config requests ${configServer.requests})") {
            // Each check waits at most 500 ms for the feature's first value. A timeout gives an
            // empty Maybe and so null, and the loop keeps idling until the type is interactive_ob.
            promoManager.observeFeature(OnboardingConfigFeature.KEY, OnboardingConfigFeature::class.java).firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.type == OnboardingConfigFeature.TYPE_INTERACTIVE_OB
        }
        // Consent is accepted only after the served config holds the onboarding feature.
        consent.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        // single() fails unless there is exactly one MainFragment.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun onboarding() = main.childFragmentManager.fragments.filterIsInstance<InteractiveOnboardingFragment>().firstOrNull()
        idleUntil(activity, "interactive onboarding") { onboarding()?.view != null }
        val fragment = onboarding()!!
        val view = fragment.requireView()
        val next = view.findViewById<TextView>(R.id.tvInteractiveObContinue)
        assertEquals(activity.getString(R.string.action_continue), next.text.toString())
        idleUntil(activity, "first page") {
            // The title only has to start with the first title line's text.
            page(view)?.findViewById<TextView>(R.id.tvInteractiveObThreeLinesTitle)?.text?.startsWith(activity.getString(R.string.interactive_ob_page_1_title_1)) == true
        }

        // Continue through the pages (the preparation page lets Continue on when it is done).
        for (index in 1 until fragment.interactiveObPages.size) {
            // The loop starts at index 1. With, for example, 8 pages it taps Continue 7 times and
            // ends on index 7, the purchase page.
            idleUntil(activity, "Continue enabled on page ${index - 1}") { next.isEnabled }
            // Continue takes one tap in half a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            next.performClick()
            // The pager's current item must reach the loop index; the message also shows the
            // fragment's own page index.
            idleUntil(activity, "page $index (at ${fragment.currentPageIndex})") { view.findViewById<ViewPager2>(R.id.vpInteractiveObViewPager).currentItem == index }
        }
        // The purchase page, whose third line the product's price from the store fills in.
        val purchasePage = fragment.pagesAdapter.currentList.last() as OnboardingPage.ThreeLineTextPage
        // The title is checked at once, while the price line is filled in later and waited for
        // below.
        assertEquals(activity.getString(R.string.interactive_ob_page_8_title), purchasePage.title)
        idleUntil(activity, "price (store asked for ${store.askedProducts})") {
            (fragment.pagesAdapter.currentList.last() as OnboardingPage.ThreeLineTextPage).text3.contains("3 days free, then 39.99 USD")
        }

        // Continue on the purchase page subscribes: the store refuses, and the user is told the purchase can't be made.
        idleUntil(activity, "Continue enabled") { next.isEnabled }
        // This wait also moves past the half-second tap limit before the purchase tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        next.performClick()
        // The refusal appears as a dialog; the latest dialog must be showing.
        idleUntil(activity, "purchase refused") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A missing message view gives an empty string, which the assertion then reports as its
        // message.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()
        assertTrue(message, message.contains(activity.getString(R.string.error_cant_purchase)))
        // The store object recorded at least one buy request, so the tap reached the store.
        assertTrue(store.buyRequests.toString(), store.buyRequests.isNotEmpty())
    }
}
