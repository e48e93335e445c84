/*
 * Fixes i0's type argument to SurveyPopupTracker in an empty subclass.
 */
package app.analytics6

import app.analytics.survey.SurveyPopupTracker
import r.a.a.i0

class SurveyPopupTrackerRef : i0<SurveyPopupTracker>()
