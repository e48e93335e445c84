package academy.feature.factory

import app.analytics.tools.ToolsTracker
import r.a.a.i0

/**
 * Key of the tools analytics tracker.
 */
class ToolsTrackerRef : i0<ToolsTracker>()
