package app.premium.promo

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dradario.djit.App
import com.google.firebase.analytics.FirebaseAnalytics
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import playstore.bindPlayStore

/**
 * A premium feature tapped on the mixer (deck A's equalizer) while premium is unbought opens the subscription paywall
 * with the store's price instead of the feature; Buy is refused by the store and the user is told so; Close takes the
 * paywall away, and the feature stays closed. The refused purchase is reported to analytics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LockedFeaturePaywallTest {

    @get:Rule
    val start = MixerStart()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun lockedEqualizerOpensThePaywallWithPriceAndBuyIsRefused() {
        val store = bindPlayStore()
        val mixer = start.openMixer()
        val activity = mixer.requireActivity()
        fun paywall() = all(activity.supportFragmentManager).filterIsInstance<SubscriptionFragment>().firstOrNull { it.view != null }

        mixer.childFragmentManager.findFragmentById(R.id.fcvPlayA)!!.requireView().findViewById<View>(R.id.btnEqualizer).performClick()
        waitFor("the paywall") { paywall() != null }
        assertNull(mixer.childFragmentManager.findFragmentById(R.id.fcvDialogA))
        val view = paywall()!!.requireView()
        waitFor("the price (store asked for ${store.askedProducts})") {
            view.findViewById<TextView>(R.id.tvSubscriptionSmallText).text.contains("39.99 USD")
        }

        val events = FirebaseAnalytics.getInstance(activity).loggedEvents.apply { clear() }
        view.findViewById<View>(R.id.btnSubscriptionContinue).performClick()
        waitFor("the purchase refused") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString().orEmpty()
        assertTrue(message, message.contains(activity.getString(R.string.error_cant_purchase)))
        assertTrue(store.buyRequests.toString(), store.buyRequests.isNotEmpty())
        waitFor("the purchase reported as failed ($events)") { "purchase_failed" in events }
        ShadowDialog.getLatestDialog().dismiss()

        view.findViewById<View>(R.id.btnSubscriptionClose).performClick()
        waitFor("the paywall to close") { paywall() == null }
    }
}
