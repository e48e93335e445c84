/*
 * Logs the survey popup being shown, with no params, and being clicked. A click is logged with
 * action "start" when started is true and "skip" otherwise.
 */
package app.analytics.survey

import app.dj.analytics.Analyst

class SurveyPopupTracker(private val iAnalyst: Analyst) {

    fun logSurveyPopupShown() {
        iAnalyst.logEvent("survey_popup_shown", emptyMap())
    }

    fun logSurveyPopupClicked(started: Boolean) {
        iAnalyst.logEvent(
            "survey_popup_clicked",
            mapOf(
                "action" to if (started) "start" else "skip"
            )
        )
    }
}
