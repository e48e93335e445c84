/*
 * Declares no members and only fixes the i0 type argument to SessionTracker.
 */
package app.analytics6

import app.analytics.session2.SessionTracker
import r.a.a.i0

class SessionTrackerKey : i0<SessionTracker>()
