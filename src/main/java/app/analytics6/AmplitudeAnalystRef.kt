/*
 * Empty class with AmplitudeTracker as its type argument; AmplitudeAnalystProvider builds its
 * tracker lookup from it.
 */
package app.analytics6

import app.analytics.amplitude.AmplitudeTracker
import r.a.a.i0

class AmplitudeAnalystRef : i0<AmplitudeTracker>()
