/*
 * Empty i0 subclass whose type argument is EventTracker, adding no members.
 */
package app.promo.di

import app.promo.config.EventTracker
import r.a.a.i0

class EventTrackerTypeRef : i0<EventTracker>()
