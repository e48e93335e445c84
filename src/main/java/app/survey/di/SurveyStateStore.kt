/*
 * Backs SurveyRepository entirely with AppPreferences: completion is a stored boolean and skips
 * are a stored counter.
 */
package app.survey.di

import app.prefs.AppPreferences
import app.survey.repository.SurveyRepository

class SurveyStateStore(private val prefs: AppPreferences) : SurveyRepository {

    override fun isSurveyCompleted(): Boolean {
        return prefs.isSurveyAfterActiveSessionCompleted
    }

    /**
     * Only ever sets the flag to true; this class never clears it.
     */
    override fun setSurveyCompleted() {
        prefs.isSurveyAfterActiveSessionCompleted = true
    }

    /**
     * Returns the skipped-times counter, the same value setSurveySkipped increments.
     */
    override fun getSurveyShownCount(): Int {
        return prefs.surveyAfterActiveSessionSkippedTimes
    }

    override fun setSurveySkipped() {
        // Expands to a read followed by a write of the preference property, adding one per call.
        prefs.surveyAfterActiveSessionSkippedTimes++
    }

}
