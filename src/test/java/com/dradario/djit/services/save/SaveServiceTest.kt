/*
 * Runs SaveService against a container holding only the context, schedulers, database and save
 * module, and feeds it recordings through SaveFeature. A queued wav should appear as an mp3 under
 * tracks_SAVED and the wav should be removed. Meanwhile the foreground notification shows progress
 * and then stops. A missing wav should leave the folder empty and post an error notification.
 */
package com.dradario.djit.services.save

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.database.DatabaseModule
import app.save.SaveServiceModules
import app.save.model.SaveFeature
import app.track.model.TrackToSave
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The app's container as far as the save service needs it: context, schedulers, database, save module. */
class SaveTestApp : Application(), KodeinAware {
    override val kodein = Kodein.lazy {
        import(androidXModule(this@SaveTestApp))
        bind<Scheduler>(tag = "io") with instance(Schedulers.io())
        bind<Scheduler>(tag = "main") with instance(AndroidSchedulers.mainThread())
        import(DatabaseModule.module)
        import(SaveServiceModules.saveServiceModule)
    }
}

/**
 * The save service, started as the manifest declares it, saves a queued recording as an mp3 and shows
 * its progress in the foreground notification; a recording that is gone ends in an error notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SaveTestApp::class)
class SaveServiceTest {

    /**
     * Polls the condition every 20 ms for up to ten seconds. Each round idles the main looper so
     * main-thread work posted by the service and feature can run. On timeout the assertion names
     * what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Only the wav path and the name vary between tests; the tests expect the name in the mp3 file
     * name and in the notification titles.
     */
    private fun track(wav: File, name: String) = TrackToSave(wav.path, name, "Friday mix", "DJ Test", null, "live", null)

    @Test
    fun savesAQueuedRecordingWithItsProgressNotification() {
        val app = RuntimeEnvironment.getApplication() as SaveTestApp
        // The 44,100-byte body repeats the pattern 0 to 6 and has no wav header; the mp3 is later
        // expected to have exactly this length.
        val wav = File(app.cacheDir, "recording.wav").apply { writeBytes(ByteArray(44_100) { (it % 7).toByte() }) }
        val service = Robolectric.buildService(SaveService::class.java).create().get()
        val feature = app.kodein.direct.instance<SaveFeature>()

        feature.accept(track(wav, "friday-mix"))

        // The foreground notification is read right after accept, so saving must have started it
        // by the time accept returns.
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Saving friday-mix", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        val mp3 = File(app.filesDir, "tracks_SAVED/friday-mix.mp3")
        // Waiting for saving to return to null, not just for the file to exist, keeps the length
        // check from running while the mp3 is still being written.
        waitFor("the mp3 to be saved") { mp3.isFile && feature.state.saving == null }
        assertEquals(44_100L, mp3.length())
        assertFalse(wav.exists())
        waitFor("the progress notification to go") { shadowOf(service).isForegroundStopped }
    }

    @Test
    fun aRecordingThatIsGoneEndsInAnErrorNotification() {
        val app = RuntimeEnvironment.getApplication() as SaveTestApp
        Robolectric.buildService(SaveService::class.java).create()
        val feature = app.kodein.direct.instance<SaveFeature>()

        feature.accept(track(File(app.cacheDir, "gone.wav"), "gone-mix"))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val titles = { notifications.allNotifications.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() } }
        waitFor("the error notification") { "Could not save gone-mix" in titles() }
        assertTrue(File(app.filesDir, "tracks_SAVED").listFiles().orEmpty().isEmpty())
    }
}
