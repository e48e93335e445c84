/*
 * Resolves a Reporter and a TrackingListener from provider.dkodein and casts them. In this module
 * Reporter is bound to UnsubscribeHandler, so eventListener comes from UnsubscribeHandlerBinding.
 */
package app.unsubscribe.events

import org.kodein.di.TT
import app.tracking.listener.TrackingListener
import app.tracking.registry.Reporter
import r.a.a.r0.p

internal object UnsubscribeEventsBinding : (p) -> UnsubscribeEvents {
  override fun invoke(provider: p): UnsubscribeEvents {
    return UnsubscribeEvents(provider.dkodein.Instance(TT(EventListenerRef()), null) as Reporter,
      provider.dkodein.Instance(TT(EventLoggerRef()), null) as TrackingListener)
  }
}
