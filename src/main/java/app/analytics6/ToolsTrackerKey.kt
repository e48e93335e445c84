/*
 * Declares no members and only fixes the i0 type argument to ToolsTracker.
 */
package app.analytics6

import app.analytics.tools.ToolsTracker
import r.a.a.i0

class ToolsTrackerKey : i0<ToolsTracker>()
