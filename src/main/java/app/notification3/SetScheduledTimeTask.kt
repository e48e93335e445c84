/*
 * Inside the transaction opened by markScheduled, writes the given time into the type's row and
 * clears needUpdate; with no row for the type, nothing is written.
 */
package app.notification3

import app.notification.NotificationType

class SetScheduledTimeTask(
    private val repository: NotificationStore,
    private val type: NotificationType,
    private val scheduledTimeMillis: Long
) : Runnable {

    override fun run() {
        repository.notificationDao[type.typeId]?.let {
            repository.notificationDao.insertNew(
                it.copy(scheduledTimeMillisec = scheduledTimeMillis, needUpdate = false)
            )
        }
    }
}
