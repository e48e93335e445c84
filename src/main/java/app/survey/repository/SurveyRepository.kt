/*
 * Contract for reading and recording the survey's completed state, shown count and skips.
 */
package app.survey.repository

interface SurveyRepository {
    fun isSurveyCompleted(): Boolean
    fun setSurveyCompleted()
    fun getSurveyShownCount(): Int
    fun setSurveySkipped()
}
