/*
 * Subclasses i0 with UnsubscribeEvents, passed as the built type alongside
 * UnsubscribeEventsBinding.
 */
package app.unsubscribe.events

import r.a.a.i0

internal class UnsubscribeEventsTypeRef : i0<UnsubscribeEvents>()
