package app.academy.practicecomplete

import app.premium.trial.SkipPracticeFeature
import r.a.a.i0

/**
 * Type key for resolving SkipPracticeFeature in PracticeCompleteComponentFactory.
 */
class SkipPracticeTypeRef : i0<SkipPracticeFeature>()
