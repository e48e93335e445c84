package app.deck.controller.typeref

import app.track.model2.ScreenType

/**
 * Argument type for the academy PlayerEventSource lookup in WaveformFactory.
 */
class AcademyConfigTypeRef : r.a.a.i0<ScreenType>()
