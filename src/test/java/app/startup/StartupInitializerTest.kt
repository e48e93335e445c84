package app.startup

import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import app.notification.NotificationType
import app.notification.di.NotificationScheduler
import com.dradario.djit.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The manifest's start-up provider, created as the system creates it when the app's process starts: it reads the
 * initializers that its meta-data names (WorkManager's) and runs them, so that the app's notification scheduler finds
 * WorkManager and its delayed academy reminder is queued.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartupInitializerTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun theManifestsProviderInitializesWorkManagerForTheScheduler() {
        // A fresh process: no WorkManager and no start-up initializer of an earlier test.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        assertFalse(WorkManager.isInitialized())

        Robolectric.setupContentProvider(InitializationProvider::class.java, "dj.mixer.music.pro.sound.effects.androidx-startup")
        assertTrue(androidx.startup.AppInitializer.getInstance(app).isEagerlyInitialized(WorkManagerInitializer::class.java))
        assertTrue(WorkManager.isInitialized())

        app.kodein.direct.instance<NotificationScheduler>().scheduleDelayed(NotificationType.AcademyHalfHourTag, TimeUnit.MINUTES.toMillis(30))
        val end = System.currentTimeMillis() + 20_000
        var states = emptyList<WorkInfo.State>()
        while (states != listOf(WorkInfo.State.ENQUEUED) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            states = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ACADEMY_HALF_HOUR_PUSH_WORK_TAG").get().map { it.state }
        }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states)
    }
}
