package app.onboarding2

import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.consent.model.GdprEnvironment
import app.dependency.MainFragment
import app.id.IdContentProvider
import app.onboarding.repository.CompleteOnboardingRepository
import app.onboarding.ui.ClickListenerSpan
import app.ui.StyledClickableSpan
import com.dradario.djit.App
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The onboarding that the start-up sequence shows over the mixer, run as a user runs it: Continue through its pages
 * (the last shows the product's price from the store), Subscribe (the store refuses the purchase: the user is told it
 * can't be made), then the skip link, which closes it for good. The store is the Play Store's stand-in
 * (stubs/playstore), bound for the billing client's intent as the system would bind the Play Store's service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OnboardingToCloseTest {

    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )

    private lateinit var store: PlayStoreBillingStandIn

    @Before
    fun setUp() {
        store = bindPlayStore()
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

    private fun idleUntil(activity: MainActivity, what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what:\n" + ScreenTree.of(activity))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun shownTitle(view: View): String =
        listOf(R.id.tvOnboardingTitle1, R.id.tvOnboardingTitle2).map { view.findViewById<TextView>(it) }
            .joinToString("|") { it.text.toString() }

    private fun texts(group: ViewGroup): List<TextView> = (0 until group.childCount).map(group::getChildAt).flatMap {
        when (it) { is TextView -> listOf(it); is ViewGroup -> texts(it); else -> emptyList() }
    }

    @Test
    fun pagesThenRefusedPurchaseThenSkipCloseTheOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun onboarding() = main.childFragmentManager.fragments.filterIsInstance<OnboardingFragment>().firstOrNull()
        idleUntil(activity, "onboarding") { onboarding()?.view != null }
        val fragment = onboarding()!!
        val view = fragment.requireView()
        val next = view.findViewById<TextView>(R.id.btnOnboardingContinue)

        // Each Continue shows the next page's title.
        assertTrue(shownTitle(view), shownTitle(view).contains(activity.getString(OnboardingFragment.pages[0].title)))
        for (page in 1 until OnboardingFragment.pages.size) {
            idleUntil(activity, "Continue enabled") { next.isEnabled }
            next.performClick()
            idleUntil(activity, "page $page") { shownTitle(view).contains(activity.getString(OnboardingFragment.pages[page].title)) }
        }
        idleUntil(activity, "Continue enabled") { next.isEnabled }
        // The last page shows the onboarding product's free trial and yearly price, as the store gives them.
        val small = listOf(R.id.tvOnboardingSmallText1, R.id.tvOnboardingSmallText2).map { view.findViewById<TextView>(it) }
        idleUntil(activity, "price (store asked for ${store.askedProducts}; ${small.map { it.text }})") {
            small.any { it.text.contains("Try 3 days free") && it.text.contains("Then 39.99 USD per year") }
        }

        // Subscribe on the last page: the store refuses the purchase, so the user is told it can't be made.
        next.performClick()
        idleUntil(activity, "purchase refused") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ScreenTree.of(activity)
        assertTrue(message, message.contains(activity.getString(R.string.error_cant_purchase)))
        ShadowDialog.getLatestDialog().dismiss()
        assertNotNull(onboarding())

        // The last page's links read the terms and the privacy policy, each opening its page, then the skip link.
        val links = listOf(R.id.tvOnboardingSecondaryText1, R.id.tvOnboardingSecondaryText2).map { view.findViewById<TextView>(it) }
            .single { it.text.endsWith(activity.getString(R.string.onboarding_skip)) }
        assertEquals("Terms  |  Privacy Skip", links.text.toString())
        while (shadowOf(activity).nextStartedActivity != null) { /* the screens opened so far */ }
        for ((span, url) in (links.text as Spanned).getSpans(0, links.text.length, StyledClickableSpan::class.java).zip(listOf(R.string.terms_url, R.string.privacy_url))) {
            span.onClick(links)
            assertEquals(activity.getString(url), shadowOf(activity).nextStartedActivity.dataString)
        }

        // The skip link of the last page brings up the re-ask popup with the offer's price; its Skip closes the
        // onboarding, which is marked completed.
        val secondary = listOf(R.id.tvOnboardingSecondaryText1, R.id.tvOnboardingSecondaryText2)
            .map { view.findViewById<TextView>(it).text }.filterIsInstance<Spanned>()
            .flatMap { it.getSpans(0, it.length, ClickListenerSpan::class.java).toList() }
        secondary.single().onClick(view)
        val popup = view.findViewById<ViewGroup>(R.id.vOnboardingCloseDialog)
        idleUntil(activity, "re-ask popup") { popup.visibility == View.VISIBLE && texts(popup).isNotEmpty() }
        assertTrue(texts(popup).joinToString("|") { it.text }, texts(popup).any { it.text.contains("39.99 USD") })
        texts(popup).single { it.text.toString() == activity.getString(R.string.onboarding_skip) }.performClick()
        idleUntil(activity, "onboarding closed") { onboarding() == null }
        assertNull(onboarding())
        val repository = (activity.application as KodeinAware).kodein.direct.instance<CompleteOnboardingRepository>()
        assertEquals(true, repository.isOnboardingCompleted().blockingFirst())
    }

    @Test
    fun theFirstPageOpensFullyAndTheSpareTextsAreHidden() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val accept = StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept)
        assertTrue(accept.isShown && accept.isEnabled)
        accept.performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        idleUntil(activity, "onboarding") { main.childFragmentManager.fragments.filterIsInstance<OnboardingFragment>().firstOrNull()?.view != null }
        val view = main.childFragmentManager.fragments.filterIsInstance<OnboardingFragment>().single().requireView()

        // The first page comes up without the page animation: its texts fully shown, the other page's texts hidden.
        fun alphas(vararg ids: Int) = ids.map { view.findViewById<TextView>(it).alpha }
        assertEquals(activity.getString(OnboardingFragment.pages[0].title), view.findViewById<TextView>(R.id.tvOnboardingTitle1).text.toString())
        assertEquals(listOf(1f, 1f, 1f, 1f), alphas(R.id.tvOnboardingTitle1, R.id.tvOnboardingText1, R.id.tvOnboardingFree1, R.id.tvOnboardingSecondaryText1))
        assertEquals(listOf(0f, 0f, 0f, 0f), alphas(R.id.tvOnboardingTitle2, R.id.tvOnboardingText2, R.id.tvOnboardingFree2, R.id.tvOnboardingSecondaryText2))
    }
}
