package com.dradario.djit.notification.worker

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.notification.NotificationData
import app.notification.NotificationType
import app.notification.data.NotificationDataRepository
import app.notification.di.NotificationScheduler
import com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsFcmService
import com.dradario.djit.App
import com.dradario.djit.screens.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The local notifications as the app runs them: the academy reminder that the welcome popup's "later" asks for is
 * set in WorkManager, NotificationWorker shows it when its time comes and sets the next step of the chain, and
 * opening an academy video takes it away; a cancelled subscription (the unsubscribe event) shows its push.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotificationWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        // The manifest's WorkManager initializer, which Robolectric does not run (for this test's App, on a database
        // of its own: WorkManager keeps the instance of an earlier test).
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    @Test
    fun theAcademyReminderShowsWhenItsTimeComesAndChainsTheNext() {
        // What PromoFeature does for the popup's ScheduleHalfHourReminderAction.
        val scheduler = app.kodein.direct.instance<NotificationScheduler>()
        scheduler.scheduleDelayed(NotificationType.AcademyHalfHourTag, TimeUnit.MINUTES.toMillis(30))
        waitFor { state("ACADEMY_HALF_HOUR_PUSH_WORK_TAG") == listOf(WorkInfo.State.ENQUEUED) }
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())

        // Half an hour later the worker runs: the reminder is shown, with the academy's texts, and opens the app.
        waitFor {
            initialDelayMet("ACADEMY_HALF_HOUR_PUSH_WORK_TAG")
            shadowOf(notifications).getNotification(NotificationType.AcademyHalfHourTag.typeId) != null
        }
        val shown = shadowOf(notifications).getNotification(NotificationType.AcademyHalfHourTag.typeId)
        assertEquals(app.getString(R.string.notification_academy_half_hour_title), shadowOf(shown).contentTitle.toString())
        val opens = shadowOf(shadowOf(shown.contentIntent).savedIntent)
        assertEquals(MainActivity::class.java.name, opens.intentClass.name)
        assertEquals(NotificationType.AcademyHalfHourTag.typeId.toString(), shadowOf(shown.contentIntent).savedIntent.getStringExtra("idExtra"))
        // The next step of the chain, a day later.
        waitFor { state("ACADEMY_ONE_DAY_PUSH_WORK_TAG") == listOf(WorkInfo.State.ENQUEUED) }

        // Opening an academy video takes the academy pushes away (AcademyFeature's AcademyVideoOpened).
        scheduler.cancelScheduleAndDismissNotifications(
            NotificationType.AcademyHalfHourTag, NotificationType.AcademyOneDayTag, NotificationType.AcademyThreeDaysTag
        )
        waitFor { shadowOf(notifications).allNotifications.isEmpty() }
        waitFor { state("ACADEMY_ONE_DAY_PUSH_WORK_TAG") == listOf(WorkInfo.State.CANCELLED) }
    }

    @Test
    fun aCancelledSubscriptionShowsTheUnsubscribePush() {
        // The push's texts as the remote config gave them (PromoFeature stores them at the start).
        val repository = app.kodein.direct.instance<NotificationDataRepository>()
        val push = NotificationData(NotificationType.UnsubscribePushTag, "We miss you", null, "Come back to the decks", 0, TimeUnit.DAYS, true)
        onIo { repository.updateNotificationData(push) }

        // The subscription's cancel comes as an FCM subscription-state push, which the manifest's service and receiver get.
        Robolectric.buildService(SubsAnalyticsFcmService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("pushType", "ua_events_cancelled").build())

        waitFor { shadowOf(notifications).getNotification(NotificationType.UnsubscribePushTag.typeId) != null }
        val shown = shadowOf(notifications).getNotification(NotificationType.UnsubscribePushTag.typeId)
        assertEquals("We miss you", shadowOf(shown).contentTitle.toString())
        assertEquals("Come back to the decks", shadowOf(shown).bigText.toString())
        // Its row in the database is marked shown.
        assertTrue(onIo { repository.getNotificationInfo(NotificationType.UnsubscribePushTag) }!!.wasShown)
    }

    /**
     * The work's delay is over, as WorkManager's test driver says it (work-testing is not served here): WorkManager
     * starts the work now. Its schedulers time delays by the wall clock, which the test can't move on.
     */
    private fun initialDelayMet(uniqueWork: String) {
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueWork).get().single()
        // WorkManager's start-up may put work that it finds running back to enqueued: it is started again.
        if (work.state != WorkInfo.State.ENQUEUED) return
        val id = work.id
        WorkManagerImpl.getInstance(app).startWork(StartStopToken(WorkGenerationalId(id.toString(), 0)))
    }

    private fun state(uniqueWork: String) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueWork).get().map { it.state }

    /** Room refuses the main thread, as the app's callers run on their io scheduler. */
    private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get(30, TimeUnit.SECONDS)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "timed out: " + WorkManager.getInstance(app).getWorkInfosByTag(NotificationWorker::class.java.name).get().map { "${it.tags} ${it.state}" }
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
