package app.unsubscribe.events

import app.tracking.listener.TrackingListener
import app.tracking.registry.Reporter
import r.a.a.a_2
import r.a.a.r0.p

internal object UnsubscribeEventsBinding : (p) -> UnsubscribeEvents {
  /**
   * Both lookups run on every call, and each as cast throws if a lookup yields another type.
   */
  override fun invoke(provider: p): UnsubscribeEvents {
    return UnsubscribeEvents(provider.c().b(a_2.a(EventListenerRef().a), null) as Reporter,
      provider.c().b(a_2.a(EventLoggerRef().a), null) as TrackingListener)
  }
}
