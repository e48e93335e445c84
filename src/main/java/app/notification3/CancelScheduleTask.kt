/*
 * Inside the transaction opened by cancelScheduledNotification, rewrites the stored row for the
 * type with its scheduled time set to null; if no row exists, nothing is written.
 */
package app.notification3

import app.notification.NotificationType

class CancelScheduleTask(
    private val repository: NotificationStore,
    private val type: NotificationType
) : Runnable {

    override fun run() {
        repository.notificationDao[type.typeId]?.let {
            repository.notificationDao.insertNew(
                it.copy(
                    scheduledTimeMillisec = null
                )
            )
        }
    }
}
