/*
 * Storage contract for notification records kept per type. It saves content and settings, marks a
 * type as scheduled at a time, reads a record, and lists or cancels the scheduled types.
 */
package app.notification.data

import app.notification.NotificationData
import app.notification.NotificationType

interface NotificationDataRepository {

    fun updateNotificationData(data: NotificationData)

    fun markScheduled(type: NotificationType, timestamp: Long)

    fun deleteNotificationData(notificationType: NotificationType)

    fun resetNotification(notificationType: NotificationType)

    fun getNotificationInfo(notificationType: NotificationType): NotificationData?

    fun cancelScheduledNotification(type: NotificationType)

    fun getScheduledNotificationIds(): List<NotificationType>
}
