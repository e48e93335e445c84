/*
 * Inside the transaction opened by resetNotification, rewrites the row for the type with wasShown
 * true; a missing row stays missing.
 */
package app.notification3

import app.notification.NotificationType

class MarkShownTask(
    private val repository: NotificationStore,
    private val type: NotificationType
) : Runnable {

    override fun run() {
        repository.notificationDao[type.typeId]?.let {
            repository.notificationDao.insertNew(it.copy(wasShown = true))
        }
    }
}
