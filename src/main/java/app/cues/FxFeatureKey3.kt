package app.cues

import app.fx.store.FxFeature
import r.a.a.i0

/**
 * Paired with FxArgsKey3 in the controller branch; its result is cast to FxFeature.
 */
class FxFeatureKey3 : i0<FxFeature>()
