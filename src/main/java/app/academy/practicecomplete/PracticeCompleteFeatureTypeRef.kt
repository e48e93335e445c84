package app.academy.practicecomplete

import app.academy.practice.score.PracticeScoreStore
import r.a.a.i0

/**
 * Result key of the unlock-practice factory.
 */
class PracticeCompleteFeatureTypeRef : i0<PracticeScoreStore>()
