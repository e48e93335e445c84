/*
 * Runs a QuickJS script that posts app-JS events on the JS event bus, and checks how
 * HyprMXBaseViewController reacts to them on a plain activity. The script's appJs posts each
 * method and its args as a FULLSCREEN_AD_PRESENTER update for the rewarded presenter. A fake
 * HYPRRewardedAd in the script records every call it receives in calls. The test waits until the
 * controller subscribes to the bus's rewarded flow before it evaluates any event. Every later
 * effect is awaited with idleUntil.
 */
package app.activity.coroutines

import analytics.AdProgressTracker
import android.app.Activity
import android.app.Application
import android.view.View
import app.bus.EVENT_TOPICS_SCRIPT
import app.bus.EventBusImpl
import app.dialog.DialogHost
import app.dialog.JsAlertDialogView
import app.dialog.JsAlertPresenter
import app.jsengine.QuickJsEngine
import app.promo.action.impl.idleUntil
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import dj.mixer.music.pro.sound.effects.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An offer's app-JS events as its script posts them on the event bus and the offer's view controller
 * takes them (handleBaseViewEvent): the viewing the script hands over starts its progress tracking,
 * a custom close adds the 1x1 close view, and an abort after a presented dialog reports its close
 * action to the script and ends the ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewEventTest {

    @Test
    fun theScriptsAppJsEventsDriveTheOffer() = runBlocking {
        val engine = QuickJsEngine(Dispatchers.IO)
        engine.loadSharedJs(
            """$EVENT_TOPICS_SCRIPT
            function appJs(method, args) { HYPREventBus.postUpdate(EVENT_TOPIC.FULLSCREEN_AD_PRESENTER, "rewarded", "ad-1",
                JSON.stringify({appJSEvent: {method: method, args: args}})); }
            var calls = []; var HYPRRewardedAd = {
                startAdProgressTracking: function (p) { calls.push('start ' + p.viewingID); },
                updateAdClosedAction: function (e, v) { calls.push('closed ' + e + ' ' + v); } };"""
        )
        // The bus gets its own IO scope, so the effects of an evaluated event are polled for below
        // rather than read right after evaluate.
        val bus = EventBusImpl(engine, CoroutineScope(Dispatchers.IO))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The tracker shares the engine and is given the object name HYPRRewardedAd, the fake the
        // script defines, so its calls are recorded in calls. The other callbacks are no-ops.
        val controller = HyprMXBaseViewController(activity, AdProgressTracker(engine, "dist-1", "user-1", "rewarded", "HYPRRewardedAd"),
            { }, JsAlertPresenter(JsAlertDialogView(), { }, object : DialogHost {}))
        controller.listenToFullscreenEvents(bus, "rewarded")
        // subscriptionCount is read through a cast to MutableSharedFlow, so this wait only works
        // if fullscreenEvents returns one; it ends once the controller's collector is attached.
        idleUntil("subscriber") { (bus.fullscreenEvents("rewarded") as MutableSharedFlow<*>).subscriptionCount.value > 0 }

        // Hands over viewing-5; the progress tracking it starts becomes the first entry in calls.
        engine.evaluate("""appJs("setTrampoline", JSON.stringify({viewing_id: "viewing-5", token: "token-1"}));""")
        engine.evaluate("""appJs("useCustomClose", "true");""")
        // Both the recorded call and the close view are awaited, because they may arrive in either
        // order.
        idleUntil("close view") { calls(engine).isNotEmpty() && controller.Q().findViewById<View>(R.id.hyprmx_custom_close) != null }
        assertEquals("viewing-5", controller.M?.viewingId)
        assertNotNull(controller.Q().findViewById<View>(R.id.hyprmx_custom_close))
        assertFalse(activity.isFinishing)

        // An abort after a presented dialog should send PRESENT_DIALOG_OK with the viewing id to
        // the script and finish the activity.
        engine.evaluate("""appJs("abort", "presentDialog");""")
        idleUntil("finish") { activity.isFinishing }

        // Both calls arrive in order, joined with a pipe by calls(); the close action reuses the
        // viewing id handed over by setTrampoline.
        assertEquals("start viewing-5|closed PRESENT_DIALOG_OK viewing-5", calls(engine))
        assertTrue(activity.isFinishing)
    }

    /**
     * Reads the script's calls array as one pipe-joined string; the cast fails if evaluateBlocking
     * returns anything other than a String.
     */
    private fun calls(engine: QuickJsEngine) = engine.evaluateBlocking("calls.join('|')") as String
}
