/*
 * Immutable record of one notification: its type, optional texts, a delay with its TimeUnit, an
 * enabled flag, and scheduling state that defaults to null and false.
 */
package app.notification

import java.util.concurrent.TimeUnit

data class NotificationData(
    val type: NotificationType,
    val title: String?,
    val subTitle: String?,
    val body: String?,
    val delay: Long,
    val timeUnit: TimeUnit,
    val enabled: Boolean,
    val scheduledTimeMillisec: Long? = null,
    val wasShown: Boolean = false,
    val needUpdate: Boolean = false
)
