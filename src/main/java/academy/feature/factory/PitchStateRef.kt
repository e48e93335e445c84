package academy.feature.factory

import app.fx.store.FxFeature
import r.a.a.i0

/**
 * Result key of the FX store factory; paired with AcademyStateType2.
 */
class PitchStateRef : i0<FxFeature>()
