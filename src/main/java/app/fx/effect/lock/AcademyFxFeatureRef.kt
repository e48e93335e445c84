package app.fx.effect.lock

import app.fx.store.FxFeature

/**
 * Result of the academy FX feature lookup, paired with AcademyMixerSourceRef.
 */
class AcademyFxFeatureRef : r.a.a.i0<FxFeature>()
