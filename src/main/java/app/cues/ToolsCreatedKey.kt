package app.cues

import r.a.a.i0

/**
 * The type ToolsFeatureFactory creates in KodeinModuleHolder's factory binding.
 */
class ToolsCreatedKey : i0<CommonToolsBindings>()
