package app.deck.controller.typeref

import app.track.model2.MixerSource

/**
 * Argument type for the academy ScratchFeature lookup, which receives args.second unchanged.
 */
class AcademyParamsTypeRef : r.a.a.i0<MixerSource>()
