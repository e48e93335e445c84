/*
 * Declares no members and only fixes the i0 type argument to SessionManager.
 */
package app.analytics6

import session.tracker.SessionManager
import r.a.a.i0

class UsageDetailsKey : i0<SessionManager>()
