package app.cues

import app.fx.store.FxFeature
import r.a.a.i0

/**
 * Paired with FxArgsKey in the academy branch; its result is cast to FxFeature.
 */
class FxFeatureKey : i0<FxFeature>()
