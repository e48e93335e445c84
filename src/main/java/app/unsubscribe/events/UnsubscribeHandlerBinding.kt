/*
 * Builds UnsubscribeHandler from a DjItNotificationDisplayer and a NotificationDataRepository,
 * both resolved from provider.dkodein and cast. This is what callers receive when they ask for
 * Reporter through this module.
 */
package app.unsubscribe.events

import org.kodein.di.TT
import app.notification.di.DjItNotificationDisplayer
import app.notification.data.NotificationDataRepository
import r.a.a.r0.p

internal object UnsubscribeHandlerBinding : (p) -> UnsubscribeHandler {
  override fun invoke(provider: p): UnsubscribeHandler {
    return UnsubscribeHandler(provider.dkodein.Instance(TT(NotificationDisplayerRef()), null) as DjItNotificationDisplayer,
      provider.dkodein.Instance(TT(NotificationRepositoryRef()), null) as NotificationDataRepository)
  }
}
