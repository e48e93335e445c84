package app.cues

import app.loop.LoopFeature
import r.a.a.i0

/**
 * Paired with LoopArgsKey3 in the controller branch; its result is cast to LoopFeature.
 */
class LoopFeatureKey3 : i0<LoopFeature>()
