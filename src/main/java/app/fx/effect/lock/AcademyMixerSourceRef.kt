package app.fx.effect.lock

import app.track.model2.MixerSource

/**
 * Argument of the academy FX feature lookup in EffectsPresenterFactory.
 */
class AcademyMixerSourceRef : r.a.a.i0<MixerSource>()
