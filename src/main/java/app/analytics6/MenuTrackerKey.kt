/*
 * Declares no members and only fixes the i0 type argument to MenuTracker.
 */
package app.analytics6

import app.analytics.menu.MenuTracker
import r.a.a.i0

class MenuTrackerKey : i0<MenuTracker>()
