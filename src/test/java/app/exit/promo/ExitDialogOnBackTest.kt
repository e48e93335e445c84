package app.exit.promo

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.dradario.djit.App
import com.dradario.djit.MixerStart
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
 * Back on the mixer, where it would leave the app, brings the exit dialog that promotes another app (the config names
 * none, so the default one); Yes leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ExitDialogOnBackTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun backOnTheMixerShowsTheExitDialogAndYesLeaves() {
        val activity = ReturningUserStartTest.launchAsReturningUser().requireActivity()
        val events = FirebaseAnalytics.getInstance(activity).loggedEvents.apply { clear() }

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
}
