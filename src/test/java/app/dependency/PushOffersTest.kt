/*
 * Starts MainActivity with a push id and follows the offer that the push opens: consent accepted,
 * offer fragment shown inside MainFragment, price read from the store, purchase refused with an
 * error dialog, then the offer closed. setUp binds the store, points consent at a local server,
 * registers the id provider and marks onboarding done before any activity starts. tearDown clears
 * the property and closes the server. Both tests run this one flow, each with its own fragment
 * type and view ids.
 */
package app.dependency

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.consent.model.GdprEnvironment
import app.id.IdContentProvider
import app.notification.NotificationType
import app.onboarding.repository.CompleteOnboardingRepository
import app.premium.family.UnsubscribeOfferFragment
import app.premium.restore.PushOfferFragment
import com.dradario.djit.App
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import playstore.PlayStoreBillingStandIn
import playstore.bindPlayStore

/**
 * The offers that a tapped push opens, for a user who has done the onboarding: the app starts with the push's id,
 * the start-up sequence shows its offer with the product's price from the store; Buy is refused by the store (the
 * user is told the purchase can't be made); Close takes the offer away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PushOffersTest {

    /**
     * Uses whichever of the two relative data folders exists from the working directory; first
     * throws if neither does.
     */
    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )
    private lateinit var store: PlayStoreBillingStandIn

    @Before
    fun setUp() {
        store = bindPlayStore()
        // The consent code is pointed at the local server through this system property, which
        // tearDown clears again.
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
        // The onboarding was done in an earlier session.
        (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<CompleteOnboardingRepository>().setOnboardingCompleted()
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

    /**
     * Polls like TwoDecks.waitFor, but with 20 seconds, and on timeout fails with a dump of the
     * activity's screen tree showing what was on screen instead.
     */
    private fun idleUntil(activity: MainActivity, what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what:\n" + ScreenTree.of(activity))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <F : Fragment> offerFromPush(push: NotificationType, type: Class<F>, price: Int, buy: Int, close: Int) {
        // The push type goes in as its typeId, in string form, under idExtra.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("idExtra", push.typeId.toString())
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The consent dialog is accepted first; only after that is the offer waited for.
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun offer() = main.childFragmentManager.fragments.firstOrNull(type::isInstance)
        idleUntil(activity, type.simpleName) { offer()?.view != null }
        val view = offer()!!.requireView()
        // The store's askedProducts goes into the timeout message, so a missing price shows which
        // products were requested.
        idleUntil(activity, "price (store asked for ${store.askedProducts})") {
            view.findViewById<TextView>(price).text.contains("24.99 USD")
        }

        view.findViewById<View>(buy).performClick()
        // Buy must end in a shown dialog whose message holds error_cant_purchase; it is dismissed
        // so that Close can be tapped on the offer.
        idleUntil(activity, "purchase refused") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()
        assertTrue(message, message.contains(activity.getString(R.string.error_cant_purchase)))
        ShadowDialog.getLatestDialog().dismiss()

        view.findViewById<View>(close).performClick()
        // Closing counts as done once no child fragment of the offer's type is left in
        // MainFragment.
        idleUntil(activity, "offer closed") { offer() == null }
    }

    @Test
    fun purchaseCancelPushOpensThePushOffer() = offerFromPush(
        NotificationType.PurchaseCancelTag, PushOfferFragment::class.java,
        R.id.tvPushOfferPrice, R.id.btnPushOffer, R.id.btnPushOfferClose
    )

    @Test
    fun unsubscribePushOpensTheWinBackOffer() = offerFromPush(
        NotificationType.UnsubscribePushTag, UnsubscribeOfferFragment::class.java,
        R.id.tvUnsubscribePushOfferPrice, R.id.btnUnsubscribePushOffer, R.id.btnUnsubscribePushOfferClose
    )
}
