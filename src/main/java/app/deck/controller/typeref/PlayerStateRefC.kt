package app.deck.controller.typeref

import app.track.model2.ScreenType

/**
 * Argument type for the non-academy PositionFeature lookup in WaveformFactory.
 */
class PlayerStateRefC : r.a.a.i0<ScreenType>()
