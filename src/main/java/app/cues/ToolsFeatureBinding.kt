package app.cues

/**
 * The tools bindings that the academy and controller bindings extend: one class with
 * CommonToolsBindings, which ToolsFeatureFactory returns.
 */
typealias ToolsFeatureBinding = CommonToolsBindings
