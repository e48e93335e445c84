/*
 * Subclasses i0 with SurveyFeature; SurveyDependenciesFactory wraps an instance in TT.
 */
package app.survey

import r.a.a.i0
import survey.promo.SurveyFeature

internal class SurveyFeatureRef : i0<SurveyFeature>()
