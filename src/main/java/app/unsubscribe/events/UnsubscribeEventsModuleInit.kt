/*
 * Registers two bindings. UnsubscribeEvents is built by UnsubscribeEventsBinding. The Reporter
 * type is served by UnsubscribeHandler through UnsubscribeHandlerBinding, and that is what
 * UnsubscribeEvents receives as its listener.
 */
package app.unsubscribe.events

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.b0_2

internal val UnsubscribeEventsModuleInit: Kodein.Builder.() -> Unit = {
  Bind(TT(UnsubscribeEventsRef()), null, null)
    .with(b0_2(scope, contextType, TT(UnsubscribeEventsTypeRef()), null, true, UnsubscribeEventsBinding))
  Bind(TT(EventListenerTypeRef()), null, null)
    .with(b0_2(scope, contextType, TT(UnsubscribeHandlerRef()), null, true, UnsubscribeHandlerBinding))
}
