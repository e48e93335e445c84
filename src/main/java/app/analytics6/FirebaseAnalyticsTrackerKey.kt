/*
 * Declares no members and only fixes the i0 type argument to FirebaseAnalyticsTracker.
 */
package app.analytics6

import app.analytics.firebase.FirebaseAnalyticsTracker
import r.a.a.i0

class FirebaseAnalyticsTrackerKey : i0<FirebaseAnalyticsTracker>()
