package app.deck.controller.typeref

import app.dj.cue.CueStore

/**
 * Result type for the non-academy CueStore lookup, paired with InputTypeRef.
 */
class InputFeatureTypeRef : r.a.a.i0<CueStore>()
