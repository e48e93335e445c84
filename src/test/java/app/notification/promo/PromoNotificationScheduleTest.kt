/*
 * A served copy of the bundled promos.json becomes the config address through a system property. A
 * Kodein graph is assembled from the app's database, extra-data and notification modules plus
 * bindings made here. The test waits for the one-day push provider's enabled check to succeed,
 * which marks the remote config as in, and only then sends the install-time update to
 * PromoFeature. It then polls the notification repository on a background executor until the
 * one-day entry has a scheduled time, and finally reads WorkManager's unique work for that
 * notification's tag.
 */
package app.notification.promo

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.config.helper.PromoManager
import app.config.manager.ConfigManager
import app.config.network.ConfigServerSetting
import app.core.main.data.extra.ExtraDataModule
import app.database.DatabaseModule
import app.notification.NotificationData
import app.notification.NotificationType
import app.notification.data.NotificationDataRepository
import app.notification.di.DjItNotificationDisplayer
import app.notification.di.NotificationModule
import app.notification3.NotificationDataModuleHolder
import app.promo.model.view.OneDayInstallPushProvider
import app.promo.model.view.OneMonthInstallPushProvider
import app.promo.model.view.OneWeekInstallPushProvider
import app.promo.model.view.PurchaseCancelledPushProvider
import app.promo.model.view.UnsubscribePushProvider
import app.promo.model.view.isEnabled
import configserver.LocalConfigServer
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The promo notifications that the start-up sequence asks for (PromoAction.Update with the install time): the pushes of
 * the remote config are stored, and the one-day push is set in WorkManager for the day after the install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoNotificationScheduleTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Finds the file whether tests run from the module directory or its parent; first throws if
     * neither path exists.
     */
    private val server = LocalConfigServer.serving(
        listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
    )

    /**
     * The single thread used for the repository reads in onIo.
     */
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        io.shutdownNow()
        // Clearing the property keeps the served address out of later tests in the same process.
        System.clearProperty(ConfigServerSetting.PROPERTY)
        server.close()
    }

    @Test
    fun theOneDayPushIsSetForTheDayAfterTheInstall() {
        // Set before the Kodein graph, and with it the ConfigManager, is created.
        System.setProperty(ConfigServerSetting.PROPERTY, server.url())
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        // The manifest's WorkManager initializer, which Robolectric does not run under a plain Application.
        if (!WorkManager.isInitialized()) WorkManager.initialize(application, androidx.work.Configuration.Builder().build())
        val kodein = kodein(application)
        // The install is one hour back. The stored entry is expected to hold this exact value with
        // the unit DAYS, not the install time plus a day.
        val installedAt = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)

        // The start-up sequence asks once the remote config is in.
        val oneDayPush = kodein.direct.instance<OneDayInstallPushProvider>()
        val configIn = AtomicBoolean()
        // Errors are swallowed and only a success sets the flag, so a failed config load ends in
        // the waitFor timeout.
        oneDayPush.isEnabled().subscribe({ configIn.set(true) }, {})
        waitFor({ "config requests ${server.requests}" }) { configIn.get() }
        // Sent only once the config is in, since the stored pushes come from that config.
        kodein.direct.instance<PromoFeature>().accept(PromoAction.Update(installedAt))

        val repository = kodein.direct.instance<NotificationDataRepository>()
        var stored: NotificationData? = null
        waitFor({ "config requests ${server.requests}, stored $stored" }) {
            // Each round reads off the main thread through onIo and updates stored, which the
            // timeout message also prints.
            stored = onIo { repository.getNotificationInfo(NotificationType.OneDayInstallTag) }
            stored?.scheduledTimeMillisec != null
        }
        assertEquals(installedAt, stored!!.scheduledTimeMillisec)
        assertEquals(TimeUnit.DAYS, stored!!.timeUnit)
        // The unique work name comes from the notification tag, and exactly one entry, still
        // ENQUEUED, must exist.
        val work = WorkManager.getInstance(application).getWorkInfosForUniqueWork(NotificationType.workTag(NotificationType.OneDayInstallTag)).get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
    }

    private fun kodein(context: Application) = Kodein {
        // The cast makes the Application bind under the Context type.
        bind<Context>() with instance(context as Context)
        import(DatabaseModule.module)
        import(ExtraDataModule.module)
        import(NotificationDataModuleHolder.notificationDataModule)
        import(NotificationModule.notificationModule)
        // Schedulers are bound under the tags io and main.
        bind<Scheduler>("io") with instance(Schedulers.io())
        bind<Scheduler>("main") with instance(AndroidSchedulers.mainThread())
        // A displayer that does nothing, so no notification is drawn during the test.
        bind<DjItNotificationDisplayer>() with instance(object : DjItNotificationDisplayer {
            override fun display(type: NotificationType) {}
            override fun update(notification: NotificationData) {}
            override fun dismiss(type: NotificationType) {}
        })
        // A singleton, so every provider bound below shares one ConfigManager and its load.
        bind<PromoManager>() with singleton {
            val configManager = ConfigManager(
                context = context,
                configUrl = "https://config.example/applications/APP_ID/config",
                analyticsSender = { _, _ -> },
                billingController = { false },
                lanviTec = { _, _, _ -> },
                isDebug = true,
                type = null
            )
            // isDebug: the config loads at once, as the app's first activity would start it.
            PromoManager(configManager, Completable.complete())
        }
        bind<OneDayInstallPushProvider>() with singleton { OneDayInstallPushProvider(instance()) }
        bind<OneWeekInstallPushProvider>() with singleton { OneWeekInstallPushProvider(instance()) }
        bind<OneMonthInstallPushProvider>() with singleton { OneMonthInstallPushProvider(instance()) }
        bind<PurchaseCancelledPushProvider>() with singleton { PurchaseCancelledPushProvider(instance()) }
        bind<UnsubscribePushProvider>() with singleton { UnsubscribePushProvider(instance()) }
    }

    /** Room refuses the main thread, as the app's repositories run on their io scheduler. */
    private fun <T> onIo(block: () -> T): T = io.submit(block).get(30, TimeUnit.SECONDS)

    /**
     * Fails with the state text once 20 s have passed. Each round runs the main looper's pending
     * tasks, where work on the main-thread scheduler lands, then sleeps 20 ms to let background
     * threads progress.
     */
    private fun waitFor(state: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: " + state() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
