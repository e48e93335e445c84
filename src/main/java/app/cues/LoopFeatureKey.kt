package app.cues

import app.loop.LoopFeature
import r.a.a.i0

/**
 * Paired with LoopArgsKey in the academy branch; its result is cast to LoopFeature.
 */
class LoopFeatureKey : i0<LoopFeature>()
