package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Intent
import app.analytics4.AppState
import app.logging.LogcatLogger
import io.reactivex.Observable
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateMonitorTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun reportsForegroundOnTheFirstStartAndEachReturnAndBackgroundOnceWhenLeft() {
        val receiversBefore = shadowOf(application).registeredReceivers.size
        val states = Observable.create(AppStateMonitor(application, LogcatLogger())).test()

        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        application.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        application.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.stop()
        Robolectric.buildActivity(Activity::class.java).setup()

        states.assertValues(AppState.FOREGROUND, AppState.BACKGROUND, AppState.FOREGROUND)

        states.dispose()
        assertTrue(shadowOf(application).registeredReceivers.size == receiversBefore)
    }
}
