package app.academy.practicecomplete

import app.practice.model.PracticeTrack
import r.a.a.i0

/**
 * Argument type (track, practice id) for the PracticeScoreStore factory lookup.
 */
class UnlockPracticeTypeRef : i0<Pair<PracticeTrack, Int>>()
