/*
 * Key under which ToolsFeatureFactory fetches the ToolsTracker instance.
 */
package app.cues

import app.analytics.tools.ToolsTracker
import r.a.a.i0

class ToolsStateKey : i0<ToolsTracker>()
