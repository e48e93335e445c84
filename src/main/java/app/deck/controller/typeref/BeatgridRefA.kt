package app.deck.controller.typeref

import app.deck.position.PositionFeature

/**
 * Result type for the non-academy PositionFeature lookup in WaveformFactory.
 */
class BeatgridRefA : r.a.a.i0<PositionFeature>()
