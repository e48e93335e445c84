/*
 * Declares no members and only fixes the i0 type argument to TrackingTracker.
 */
package app.analytics6

import app.analytics.tracking.TrackingTracker
import r.a.a.i0

class TrackingTrackerKey : i0<TrackingTracker>()
