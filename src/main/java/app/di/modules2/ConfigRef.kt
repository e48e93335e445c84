/*
 * Subclass of i0 for EventTracker. SessionModule fetches RateUsStoreImpl's third argument with it.
 */
package app.di.modules2

import app.promo.config.EventTracker
import r.a.a.i0

class ConfigRef : i0<EventTracker>()
