/*
 * Ties on-screen notifications to WorkManager unique work named by NotificationType.workTag, so
 * each type has at most one pending delayed request. Showing a notification cancels that pending
 * work, scheduling replaces it, and dismissal can either leave it or cancel it.
 */
package app.notification.di

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.notification.NotificationType
import com.dradario.djit.notification.worker.NotificationWorker
import java.util.concurrent.TimeUnit

class NotificationScheduler(
    private val context: Context,
    private val djItNotificationDisplayer: DjItNotificationDisplayer
) {

    /**
     * Each type is displayed at once, and its pending delayed work is cancelled so a queued
     * request cannot show it a second time.
     */
    fun scheduleNotifications(vararg notifications: NotificationType) {
        val workManager = WorkManager.getInstance(context)

        notifications.forEach {
            djItNotificationDisplayer.display(it)
            val workName = NotificationType.workTag(it)

            workManager.cancelUniqueWork(workName)
        }
    }


    /**
     * The delay is in milliseconds; 60000 means the worker runs about one minute after enqueueing.
     */
    fun scheduleDelayed(type: NotificationType, delay: Long) {
        val workManager = WorkManager.getInstance(context)
        val workName = NotificationType.workTag(type)
        val worker = NotificationWorker.buildRequest(type, delay, TimeUnit.MILLISECONDS)

        // REPLACE cancels any earlier request under the same name, so calling again for a type
        // restarts its delay instead of stacking requests.
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, worker)
    }

    /**
     * Removes each type's shown notification; scheduled work stays.
     */
    fun cancelNotifications(vararg notifications: NotificationType) {
        notifications.forEach { djItNotificationDisplayer.dismiss(it) }
    }

    /**
     * Cancels each type's pending delayed work and removes its shown notification.
     */
    fun cancelScheduleAndDismissNotifications(vararg notifications: NotificationType) {
        val workManager = WorkManager.getInstance(context)

        notifications.forEach {
            workManager.cancelUniqueWork(NotificationType.workTag(it))
            djItNotificationDisplayer.dismiss(it)
        }
    }

}
