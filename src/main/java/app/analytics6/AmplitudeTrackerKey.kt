/*
 * Declares no members and only fixes the i0 type argument to AmplitudeTracker.
 */
package app.analytics6

import app.analytics.amplitude.AmplitudeTracker
import r.a.a.i0

class AmplitudeTrackerKey : i0<AmplitudeTracker>()
