package app.deck.controller.typeref

import app.track.model2.MixerSource

/**
 * Argument type for the non-academy LoopFeature lookup in WaveformFactory.
 */
class PlayerStateRefA : r.a.a.i0<MixerSource>()
