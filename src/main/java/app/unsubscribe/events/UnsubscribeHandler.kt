/*
 * Reports the unsubscribe push state by syncing the displayed notification with its stored info.
 * Stored info that is enabled is shown and then reset. No stored info dismisses the notification
 * and resets it. Stored info that is disabled is left alone.
 */
package app.unsubscribe.events

import app.notification.di.DjItNotificationDisplayer
import app.notification.data.NotificationDataRepository
import app.notification.NotificationType.UnsubscribePushTag
import app.tracking.registry.Reporter

class UnsubscribeHandler constructor(
  val djItNotificationDisplayer: DjItNotificationDisplayer,
  val notificationDataRepository: NotificationDataRepository
) : Reporter {

  override fun report() {
    notificationDataRepository.getNotificationInfo(UnsubscribePushTag)
      ?.let {
        // With no else branch, let returns Unit for disabled info and not null, so the dismiss
        // branch below is skipped.
        if (it.enabled) {
          djItNotificationDisplayer.update(it)
          notificationDataRepository.resetNotification(UnsubscribePushTag)
        }
      }
      // Nothing stored: dismiss the notification and reset its data
      ?: run {
        djItNotificationDisplayer.dismiss(UnsubscribePushTag)
        notificationDataRepository.resetNotification(UnsubscribePushTag)
      }
  }
}
