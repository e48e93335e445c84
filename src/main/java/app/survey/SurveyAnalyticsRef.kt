/*
 * Subclasses i0 with SurveyPopupTracker; SurveyDependenciesFactory wraps an instance in TT.
 */
package app.survey

import app.analytics.survey.SurveyPopupTracker
import r.a.a.i0

internal class SurveyAnalyticsRef : i0<SurveyPopupTracker>()
