package app.deck.controller.typeref

import app.loop.LoopFeature

/**
 * Result type for the non-academy LoopFeature lookup in WaveformFactory.
 */
class TimelineRef : r.a.a.i0<LoopFeature>()
