package app.push

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmReceiver
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmService
import com.dradario.djit.App
import com.dradario.djit.screens.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pushes as App and the manifest start their handlers: a OneSignal push that the user opens brings the app up
 * and is reported, and each subscription-state push from FCM reaches the app's event logger once, through the manifest's
 * receiver as the system delivers the service's broadcast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PushHandlersTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val analytics = FirebaseAnalytics.getInstance(app)

    @Before
    fun setUp() {
        analytics.loggedEvents.clear()
    }

    @Test
    fun anOpenedPushBringsTheAppUpAndIsReported() {
        // The manifest's launcher activity (Robolectric runs without the manifest).
        val launcher = ComponentName(app, MainActivity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )

        OneSignal.userOpened(OSNotification("push-7", "New sample packs", "Try them on the decks", null))
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The app comes up; its analytics start with it and report the open.
        Robolectric.buildActivity(MainActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(analytics.loggedEvents.toString(), analytics.loggedEvents.contains("push_open"))
    }

    @Test
    fun eachSubscriptionStatePushIsLoggedOnce() {
        val service = Robolectric.buildService(SubsAnalyticsFcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("pushType", "ua_events_cancelled").build())
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("pushType", "ua_events_renewed").addData("value", "monthly").build())
        // A push of another kind is not for this service.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("pushType", "promo").build())

        // The manifest's receiver gets the service's broadcasts, as the system delivers them, and logs each push once.
        val broadcasts = shadowOf(app).broadcastIntents
        assertEquals(List(2) { SubsAnalyticsFcmReceiver::class.java.name }, broadcasts.map { it.component!!.className })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ua_events_cancelled", "ua_events_renewed"), analytics.loggedEvents.filter { it.startsWith("ua_events_") })
    }
}
