package app.unsubscribe.events

import app.notification.di.DjItNotificationDisplayer
import app.notification.data.NotificationDataRepository
import r.a.a.a_2
import r.a.a.r0.p

internal object UnsubscribeHandlerBinding : (p) -> UnsubscribeHandler {
  override fun invoke(provider: p): UnsubscribeHandler {
    // Argument order must match the constructor, displayer first and repository second. The casts
    // throw on any other type.
    return UnsubscribeHandler(provider.c().b(a_2.a(NotificationDisplayerRef().a), null) as DjItNotificationDisplayer,
      provider.c().b(a_2.a(NotificationRepositoryRef().a), null) as NotificationDataRepository)
  }
}
