/*
 * Reconciles incoming NotificationData with the stored row, inside the transaction opened by
 * updateNotificationData. It reads the row once, then takes the first matching branch of the when:
 * insert, skip, or rewrite.
 */
package app.notification3

import app.notification.NotificationData
import com.dradario.djit.data.db.notification.NotificationEntity

class UpsertNotificationTask(
    private val repository: NotificationStore,
    private val notificationData: NotificationData
) : Runnable {

    override fun run() {
        val notification = repository.notificationDao[notificationData.type.typeId]
        when {
            // With no row yet, a fresh entity is inserted: unscheduled, not shown, and flagged
            // needUpdate.
            notification == null -> repository.notificationDao.insert(
                NotificationEntity(
                    id = notificationData.type.typeId,
                    delay = notificationData.delay,
                    timeUnit = notificationData.timeUnit.name,
                    title = notificationData.title,
                    subTitle = notificationData.subTitle,
                    body = notificationData.body,
                    enabled = notificationData.enabled,
                    scheduledTimeMillisec = null,
                    wasShown = false,
                    needUpdate = true
                )
            )
            // Once a row has been shown it is frozen, so later incoming data never overwrites it.
            notification.id != notificationData.type.typeId || notification.wasShown -> Unit
            // If any content field differs, the row is rewritten with the incoming values and
            // needUpdate true, keeping its scheduled time and wasShown. For example, stored delay
            // 5 and incoming delay 10 give a row with delay 10 and needUpdate true. If all fields
            // match, no write happens.
            notification.delay != notificationData.delay ||
                    notification.timeUnit != notificationData.timeUnit.name ||
                    notification.title != notificationData.title ||
                    notification.subTitle != notificationData.subTitle ||
                    notification.body != notificationData.body ||
                    notification.enabled != notificationData.enabled ->
                repository.notificationDao.insertNew(
                    notification.copy(
                        delay = notificationData.delay,
                        timeUnit = notificationData.timeUnit.name,
                        title = notificationData.title,
                        subTitle = notificationData.subTitle,
                        body = notificationData.body,
                        enabled = notificationData.enabled,
                        needUpdate = true
                    )
                )
        }
    }
}
