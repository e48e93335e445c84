/*
 * Requests to the promo feature: refresh push configs from an install time, schedule one stored
 * type from now, or set or cancel a half-hour reminder.
 */
package app.notification.promo

import app.notification.NotificationType

sealed class PromoAction {

    data class Update(
        val firstInstallTime: Long? = null
    ) : PromoAction()

    data class Schedule(
        val type: NotificationType
    ) : PromoAction()

    object ScheduleHalfHourReminderAction : PromoAction()

    object CancelHalfHourReminderAction : PromoAction()
}
