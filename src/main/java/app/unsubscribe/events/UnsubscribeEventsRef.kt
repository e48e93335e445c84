/*
 * Subclasses i0 with UnsubscribeEvents, keying the bound type in UnsubscribeEventsModuleInit.
 */
package app.unsubscribe.events

import r.a.a.i0

internal class UnsubscribeEventsRef : i0<UnsubscribeEvents>()
