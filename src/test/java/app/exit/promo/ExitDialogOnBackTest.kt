package app.exit.promo

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import app.controller.ControllerFragment
import androidx.appcompat.app.AlertDialog
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.dradario.djit.ReturningUserStartTest
import com.google.firebase.analytics.FirebaseAnalytics
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Back closes the screens opened over the mixer (More, then the menu); back on the mixer, where it would leave the app,
 * brings the exit dialog that promotes another app (the config names none, so the default one); Yes leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ExitDialogOnBackTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun backClosesMoreThenTheMenuThenShowsTheExitDialogAndYesLeaves() {
        val main = ReturningUserStartTest.launchAsReturningUser()
        val activity = main.requireActivity()
        val events = FirebaseAnalytics.getInstance(activity).loggedEvents.apply { clear() }

        // The menu from the mixer's top panel, More from the menu; back closes More, then the menu.
        val mixer = main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().single()
        tap(mixer.requireView().findViewById(R.id.btnTopPanelMenu))
        waitFor("the menu") { mixer.childFragmentManager.findFragmentByTag("TAG_MENU")?.view != null }
        tap(mixer.childFragmentManager.findFragmentByTag("TAG_MENU")!!.requireView().findViewById(R.id.ibMenuMore))
        waitFor("More") { mixer.childFragmentManager.findFragmentByTag("TAG_MORE")?.view != null }
        activity.onBackPressed()
        waitFor("More to close") { mixer.childFragmentManager.findFragmentByTag("TAG_MORE") == null }
        assertTrue(mixer.childFragmentManager.findFragmentByTag("TAG_MENU")!!.isVisible)
        activity.onBackPressed()
        waitFor("the menu to close") { mixer.childFragmentManager.findFragmentByTag("TAG_MENU") == null }
        assertEquals(0, mixer.childFragmentManager.backStackEntryCount)
        assertFalse((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true)

        // Back on the mixer itself.
        activity.onBackPressed()
        var dialog: AlertDialog? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (dialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            Thread.sleep(20)
        }
        assertTrue(dialog!!.isShowing)
        assertFalse(activity.isFinishing)
        assertNotNull(dialog.findViewById(R.id.exitDialogImageView))
        val yes = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Yes", yes.text.toString())
        assertTrue(events.toString(), events.contains("exit_impression"))

        yes.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.toString(), events.contains("exit_yes"))
        assertTrue(activity.isFinishing)
    }

    /** A user's tap on [view], which must be shown and enabled. */
    private fun tap(view: View) {
        assertTrue("shown ${view.isShown}, enabled ${view.isEnabled}", view.isShown && view.isEnabled)
        view.performClick()
    }
}
