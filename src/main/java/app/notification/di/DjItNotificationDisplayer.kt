/*
 * Contract for showing, refreshing and removing notifications, addressed by notification type or
 * by full notification data.
 */
package app.notification.di

import app.notification.NotificationData
import app.notification.NotificationType

interface DjItNotificationDisplayer {
    fun display(type: NotificationType)
    fun update(notification: NotificationData)
    fun dismiss(type: NotificationType)
}
