package app.deck.controller.typeref

import player.reverse.ScratchFeature

/**
 * Result type for the academy ScratchFeature lookup, paired with AcademyParamsTypeRef.
 */
class AcademySourceTypeRef : r.a.a.i0<ScratchFeature>()
