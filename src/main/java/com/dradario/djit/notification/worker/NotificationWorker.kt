/*
 * Background job that shows a notification for the type id in its input data and, for academy
 * types, schedules the next reminder in a chain. buildRequest packs the type id with a delay and a
 * backoff policy. enqueueNotification submits that request as unique work named by the type's tag,
 * replacing any pending request of that name. doWork reads the id, displays or updates the
 * notification, then chains: the half-hour reminder leads to the one-day reminder, and the one-day
 * and three-day reminders both lead to the three-day reminder.
 */
package com.dradario.djit.notification.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.notification.di.DjItNotificationDisplayer
import app.notification.data.NotificationDataRepository
import app.notification.NotificationType
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NotificationWorker(
        private val appContext: Context,
        workerParams: WorkerParameters
) : Worker(appContext, workerParams), KodeinAware {

    /**
     * Dependencies come from the closest Kodein container reachable from the app context; the two
     * fields below are resolved through it on first use.
     */
    override val kodein by closestKodein(appContext)
    private val notificationDisplayer by instance<DjItNotificationDisplayer>()
    private val notificationDataRepository by instance<NotificationDataRepository>()

    companion object {

        private const val KEY_NOTIFICATION_ID = "ARG_NOTIFICATION_ID"

        fun buildRequest(
                notificationType: NotificationType,
                delay: Long,
                timeUnit: TimeUnit
        ): OneTimeWorkRequest = OneTimeWorkRequestBuilder<NotificationWorker>().apply {
            setInputData(workDataOf(KEY_NOTIFICATION_ID to notificationType.typeId))
            setInitialDelay(delay, timeUnit)
            // Backoff only matters for retries, and doWork here returns only success or failure.
            setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
        }.build()

    }

    fun enqueueNotification(notificationType: NotificationType, delay: Long) {
        val notificationWorkerRequest = NotificationWorker.buildRequest(
                notificationType,
                delay,
                TimeUnit.MILLISECONDS
        )
        // REPLACE cancels pending work of the same unique name, so each tag has at most one
        // scheduled reminder.
        WorkManager.getInstance(appContext).enqueueUniqueWork(
                NotificationType.workTag(notificationType),
                ExistingWorkPolicy.REPLACE,
                notificationWorkerRequest
        )
    }

    override fun doWork(): Result {
        // -1 is returned when the key is absent; an id that fromId does not recognise ends the job
        // with failure.
        val notificationId = inputData.getInt(KEY_NOTIFICATION_ID, -1)
        val notificationType = NotificationType.fromId(notificationId) ?: return Result.failure()

        val isCascadeAcademy = when (notificationType) {
            NotificationType.AcademyHalfHourTag,
            NotificationType.AcademyOneDayTag,
            NotificationType.AcademyThreeDaysTag -> true
            else -> false
        }

        // Academy types show their notification with the type's own texts. Other types need stored
        // info, fail without it, and reset it after display.
        if (isCascadeAcademy) {
            notificationDisplayer.display(notificationType)
        } else {
            val data = notificationDataRepository.getNotificationInfo(notificationType)
                    ?: return Result.failure()
            notificationDisplayer.update(data)
            notificationDataRepository.resetNotification(notificationType)
        }

        when (notificationType) {
            NotificationType.AcademyHalfHourTag -> {
                val nextNotificationType = NotificationType.AcademyOneDayTag
                // Half-hour reminder chains to the one-day reminder, due 24 hours later.
                enqueueNotification(nextNotificationType, TimeUnit.DAYS.toMillis(1))
            }
            NotificationType.AcademyOneDayTag,
            NotificationType.AcademyThreeDaysTag -> {
                // Both later reminders chain to the three-day one, so it recurs about every three
                // days while runs keep succeeding.
                val nextNotificationType = NotificationType.AcademyThreeDaysTag

                val millisNow = System.currentTimeMillis()
                val threeDaysLater = Calendar.getInstance().apply {
                    timeInMillis = millisNow + java.util.concurrent.TimeUnit.DAYS.toMillis(3)
                }

                // Keep the reminder inside the midday window: move it to 12:11,
                // on the following day if it would fall at 15:00 or later
                val hourOfDay = threeDaysLater.get(Calendar.HOUR_OF_DAY)
                // E.g. if it is now Monday 09:30, the target is Thursday 09:30, which becomes
                // Thursday 12:11; Monday 16:00 becomes Friday 12:11; targets from 12:00 to 14:59
                // stay as they are, seconds included.
                if (hourOfDay < 12) {
                    threeDaysLater.set(Calendar.HOUR_OF_DAY, 12)
                    threeDaysLater.set(Calendar.MINUTE, 11)
                } else if (hourOfDay >= 15) {
                    threeDaysLater.set(Calendar.HOUR_OF_DAY, 12)
                    threeDaysLater.set(Calendar.MINUTE, 11)
                    threeDaysLater.add(Calendar.DAY_OF_YEAR, 1)
                }

                val millisLater = threeDaysLater.timeInMillis
                // The delay is measured from the same instant used for the target, so the time
                // spent computing does not shift the target.
                val millisDiff = millisLater - millisNow

                enqueueNotification(nextNotificationType, millisDiff)
            }
            else -> {}
        }

        // Success is returned even when no follow-up reminder is queued.
        return Result.success()
    }

}
