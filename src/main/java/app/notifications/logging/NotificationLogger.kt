/*
 * Converts an AnalystData record into NotificationData and reports it as a push open to the
 * PushOpenListener.
 */
package app.notifications.logging

import app.push.PushOpenListener
import app.push.model.NotificationData
import app.analyst.data.AnalystData

class NotificationLogger(
    val notificationsLogger: PushOpenListener
) {

    fun logNotification(
        data: AnalystData,
        isInApp: Boolean,
        flow: String
    ) {
        // In-app messages are tagged LOCAL and all others SERVER, and flow is passed through
        // unchanged.
        notificationsLogger.trackPushOpen(
            NotificationData(
                data.text,
                data.picture,
                data.pushId,
                if (isInApp) NotificationData.PushType.LOCAL else NotificationData.PushType.SERVER,
                flow
            )
        )
    }
}
