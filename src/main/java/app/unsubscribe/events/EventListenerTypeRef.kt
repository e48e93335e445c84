/*
 * Subclasses i0 with Reporter, used as the bound type for UnsubscribeHandler.
 */
package app.unsubscribe.events

import app.tracking.registry.Reporter
import r.a.a.i0

internal class EventListenerTypeRef : i0<Reporter>()
