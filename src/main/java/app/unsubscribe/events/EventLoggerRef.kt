/*
 * Subclasses i0 with TrackingListener, keying the event logger lookup for UnsubscribeEvents.
 */
package app.unsubscribe.events

import app.tracking.listener.TrackingListener
import r.a.a.i0

internal class EventLoggerRef : i0<TrackingListener>()
