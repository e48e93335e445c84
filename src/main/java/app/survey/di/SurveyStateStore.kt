package app.survey.di

import app.prefs.AppPreferences
import app.survey.repository.SurveyRepository

class SurveyStateStore(private val prefs: AppPreferences) : SurveyRepository {

    override fun isSurveyCompleted(): Boolean {
        return prefs.isSurveyAfterActiveSessionCompleted
    }

    override fun markSurveyShown() {
        prefs.isSurveyAfterActiveSessionCompleted = true
    }

    /**
     * Returns the skipped-times counter, the same value resetSurveyState increments.
     */
    override fun getSurveyShownCount(): Int {
        return prefs.surveyAfterActiveSessionSkippedTimes
    }

    override fun resetSurveyState() {
        // Increments the skipped-times counter; nothing in this class lowers it.
        prefs.surveyAfterActiveSessionSkippedTimes++
    }

}
