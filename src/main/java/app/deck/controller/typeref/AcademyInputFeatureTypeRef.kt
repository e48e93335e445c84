package app.deck.controller.typeref

import app.dj.cue.CueStore

/**
 * Result type for the academy CueStore lookup, paired with AcademyInputTypeRef.
 */
class AcademyInputFeatureTypeRef : r.a.a.i0<CueStore>()
