package app.unsubscribe.events

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2

/**
 * The second entry pairs the Reporter key with UnsubscribeHandlerBinding, so that factory supplies
 * the Reporter entry.
 */
internal val UnsubscribeEventsModuleInit: Kodein.Builder.() -> Unit = {
  f(a_2.a(UnsubscribeEventsRef().a), null, null)
    .a(b0_2(c(), a(), a_2.a(UnsubscribeEventsTypeRef().a), null, true, UnsubscribeEventsBinding))
  f(a_2.a(EventListenerTypeRef().a), null, null)
    .a(b0_2(c(), a(), a_2.a(UnsubscribeHandlerRef().a), null, true, UnsubscribeHandlerBinding))
}
