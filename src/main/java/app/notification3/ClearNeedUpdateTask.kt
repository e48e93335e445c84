/*
 * Inside the transaction opened by deleteNotificationData, rewrites the row for the type with
 * needUpdate false and leaves every other field and the row itself in place.
 */
package app.notification3

import app.notification.NotificationType

class ClearNeedUpdateTask(
    private val repository: NotificationStore,
    private val type: NotificationType
) : Runnable {

    override fun run() {
        repository.notificationDao[type.typeId]?.let {
            repository.notificationDao.insertNew(it.copy(needUpdate = false))
        }
    }
}
