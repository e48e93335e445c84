/*
 * Subclasses i0 with Reporter so TT can key the Reporter lookup.
 */
package app.unsubscribe.events

import app.tracking.registry.Reporter
import r.a.a.i0

internal class EventListenerRef : i0<Reporter>()
