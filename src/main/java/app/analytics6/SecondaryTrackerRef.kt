/*
 * Fixes i0 to Analyst; BindingProvider resolves it untagged to build ToolsTracker.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class SecondaryTrackerRef : i0<Analyst>()
