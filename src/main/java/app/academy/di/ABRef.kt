/*
 * Declares FeatureRefC, an empty i0 subclass typed with GetPracticeBestScoreFeature.
 */
package app.academy.di

import app.practice.bestscore.GetPracticeBestScoreFeature
import r.a.a.i0

internal class FeatureRefC : i0<GetPracticeBestScoreFeature>()
