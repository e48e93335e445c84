/*
 * Two tests drive AdProgressTracker against a QuickJS engine whose script defines a stub
 * HYPRRewardedAd that records each call it gets as one string in `calls`. The first test goes
 * through HyprMXBaseViewController on a Robolectric activity. It waits on the main looper until
 * the script has seen a call, then sends CLOSE_AD through the controller and ABORT straight to the
 * tracker. The second test calls the tracker directly. Both compare the joined `calls` list, so
 * the order and the number of script calls are what is checked.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.dialog.DialogHost
import app.dialog.JsAlertDialogView
import app.dialog.JsAlertPresenter
import app.jsengine.QuickJsEngine
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An offer's progress as its view controller reports it to the ad's script: the viewing's start
 * with the distributor, user and offer type, then the close action once, however often the ad is
 * closed, and the offer's activity finishes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdProgressTrackerTest {

    @Test
    fun theViewingsStartAndOneCloseGoToTheScript() = runBlocking {
        val engine = QuickJsEngine(Dispatchers.IO)
        // The stub writes each start as the viewing, distributor, user and offer type joined by
        // spaces, so the expected "start viewing-4 dist-1 user-1 rewarded" traces each value back
        // to the tracker's constructor.
        engine.evaluateBlocking(
            "var calls = []; var HYPRRewardedAd = {" +
                " startAdProgressTracking: function (p) { calls.push('start ' + p.viewingID + ' ' + p.distributorID + ' ' + p.userID + ' ' + p.offerType); }," +
                " updateAdClosedAction: function (e, v) { calls.push('closed ' + e + ' ' + v); } };"
        )
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The last argument names the script object the tracker calls into, and it matches the
        // stub's variable name.
        val tracker = AdProgressTracker(engine, "dist-1", "user-1", "rewarded", "HYPRRewardedAd")
        val controller = HyprMXBaseViewController(activity, tracker, { },
            JsAlertPresenter(JsAlertDialogView(), { }, object : DialogHost {}))

        controller.I("viewing-4")
        val deadline = System.currentTimeMillis() + 5_000
        // The script's calls can arrive off the main thread, so this loop idles the main looper
        // and sleeps until a call is recorded or five seconds pass; the expected "start…|closed…"
        // order depends on this wait.
        while ((engine.evaluateBlocking("calls.length") as Number).toInt() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        controller.A(ControllerEvent.CLOSE_AD)
        // A second close after CLOSE_AD; the assertion allows only one closed entry, so this one
        // must not reach the script.
        tracker.updateAdClosedAction(ControllerEvent.ABORT)

        assertEquals("start viewing-4 dist-1 user-1 rewarded|closed CLOSE_AD viewing-4", engine.evaluateBlocking("calls.join('|')"))
        assertTrue(activity.isFinishing)
    }

    /** A user id with an apostrophe reaches the script as it is, with the viewing's start and close. */
    @Test
    fun aUserIdWithAnApostropheReachesTheScript() = runBlocking {
        val engine = QuickJsEngine(Dispatchers.IO)
        engine.evaluateBlocking(
            "var calls = []; var HYPRRewardedAd = {" +
                " startAdProgressTracking: function (p) { calls.push('start ' + p.viewingID + ' ' + p.userID); }," +
                " updateAdClosedAction: function (e, v) { calls.push('closed ' + e + ' ' + v); } };"
        )
        val tracker = AdProgressTracker(engine, "dist-1", "o'brien", "rewarded", "HYPRRewardedAd")

        tracker.startAdProgressTracking("viewing-5")
        tracker.updateAdClosedAction(ControllerEvent.CLOSE_AD)

        // The id arrives as "o'brien", with its apostrophe unchanged.
        assertEquals("start viewing-5 o'brien|closed CLOSE_AD viewing-5", engine.evaluateBlocking("calls.join('|')"))
    }
}
