/*
 * Subclass of i0 typed to ToolsTracker, declaring no members of its own.
 */
package academy.feature.factory

import app.analytics.tools.ToolsTracker
import r.a.a.i0

class SyncEffectRefB:i0<ToolsTracker>()
