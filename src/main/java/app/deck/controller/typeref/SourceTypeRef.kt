/*
 * Names ScratchFeature as the result type of WaveformFactory's non-academy scratch-feature lookup.
 */
package app.deck.controller.typeref

import player.reverse.ScratchFeature

class SourceTypeRef : r.a.a.i0<ScratchFeature>()
