package app.deck.controller.typeref

import app.track.model2.MixerSource

/**
 * Argument type for the academy CueStore lookup, which receives args.second.
 */
class AcademyInputTypeRef : r.a.a.i0<MixerSource>()
