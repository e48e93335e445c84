/*
 * Another key typed to CommonToolsBindings, separate from ToolsFeatureKey.
 */
package app.cues

import r.a.a.i0

class ToolsFeatureKey3 : i0<CommonToolsBindings>()
