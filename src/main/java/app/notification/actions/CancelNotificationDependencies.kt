/*
 * Groups a binder, a notification logger and an AcademyFeature stored under the name
 * cancelNotificationFeature.
 */
package app.notification.actions

import app.notification.academy.AcademyFeature
import app.notifications.logging.NotificationLogger

class CancelNotificationDependencies(
    val binder: s.f.a.e.b,
    val djItNotificationAnalytics: NotificationLogger,
    val cancelNotificationFeature: AcademyFeature
)
