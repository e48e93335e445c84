/*
 * Checks that the screen going off and on reaches the promo controller as one background and one
 * foreground event. The test builds the main activity and confirms that a ScreenReceiver is
 * registered on the application. It waits for the PromoManager's config to load, then reads the
 * per-event counters of the promo controller and keeps them as a baseline. It sends screen-off and
 * then screen-on, and after each it waits for one counter to rise by one while checking that the
 * other stays where it was.
 */
package app.lifecycle2

import android.content.Intent
import android.os.Looper
import app.analytics4.EventType
import app.config.helper.PromoManager
import app.promo.flow.PromoControllerImpl
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitFor
import com.dradario.djit.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screen on/off receiver as the app registers it: the remote config's PromoManager, made as the
 * main screen is created, listens for the screen going off and on, and hands each change to the
 * promo controller as an enter-background / enter-foreground event, which it counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStateMonitorTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun theScreenGoingOffAndOnReachesThePromosAsBackgroundAndForeground() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as App
        // Robolectric's shadow lists the receivers registered on the application. The screen
        // receiver must already be among them when setup() returns, because the broadcasts below
        // reach only registered receivers.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is AppStateMonitor.MonitorState.ScreenReceiver })

        val config = app.kodein.direct.instance<PromoManager>()
        // The promo controller is read only after configLoadSubject holds a value.
        waitFor("the config") { config.configLoadSubject.value != null }
        val promos = config.promoController.blockingFirst() as PromoControllerImpl
        // Reads the count that the controller's value holder keeps for that event. It is called
        // again after each broadcast, and counts are compared with the baseline rather than with
        // zero.
        fun count(type: EventType) = promos.valueHolderFactory.getValueHolder(type.toEvent()).value
        val background = count(EventType.OnEnterBackground)
        val foreground = count(EventType.OnEnterForeground)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        waitFor("the background event") { count(EventType.OnEnterBackground) == background + 1 }
        // Screen-off must leave the foreground count unchanged.
        assertEquals(foreground, count(EventType.OnEnterForeground))

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        waitFor("the foreground event") { count(EventType.OnEnterForeground) == foreground + 1 }
        // Runs the remaining main-looper work before the last check. Screen-on must add no
        // background event, so the background count must still be exactly one above the baseline.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(background + 1, count(EventType.OnEnterBackground))
    }
}
