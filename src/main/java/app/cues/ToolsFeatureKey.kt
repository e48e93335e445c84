/*
 * Key whose type parameter is CommonToolsBindings.
 */
package app.cues

import r.a.a.i0

class ToolsFeatureKey : i0<CommonToolsBindings>()
