/*
 * Carries the binder, survey feature and popup tracker that SurveyDependenciesFactory builds.
 */
package app.survey

import survey.promo.SurveyFeature
import app.analytics.survey.SurveyPopupTracker

class SurveyBindings(
    val binder: s.f.a.e.b,
    val surveyFeature: SurveyFeature,
    val surveyAnalytics: SurveyPopupTracker
)
