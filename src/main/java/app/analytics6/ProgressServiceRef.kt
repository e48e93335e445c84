/*
 * Empty class with EventTracker as its type argument; ProgressWrapperProvider builds its
 * EventTracker lookup from it.
 */
package app.analytics6

import app.promo.config.EventTracker
import r.a.a.i0

class ProgressServiceRef : i0<EventTracker>()
