/*
 * Closed set of notification actions; Click is its only case and carries AnalystData.
 */
package app.notification.actions

import app.analyst.data.AnalystData

sealed class NotificationAction {
    data class Click(val data: AnalystData) : NotificationAction()
}
