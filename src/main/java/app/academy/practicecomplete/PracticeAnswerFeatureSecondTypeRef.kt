package app.academy.practicecomplete

import app.practice.tries.PracticeTriesFeature
import r.a.a.i0

/**
 * Key of the practice tries feature.
 */
class PracticeAnswerFeatureSecondTypeRef : i0<PracticeTriesFeature>()
