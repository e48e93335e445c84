/*
 * Maps each survey.promo SurveyEvent to a SurveyAction. Start keeps its url and Skip becomes
 * Close.
 */
package app.survey

import survey.promo.SurveyEvent as SurveyNews

internal object SurveyActionMapper : (SurveyNews) -> SurveyAction {
    override fun invoke(news: SurveyNews): SurveyAction {
        return when (news) {
            is SurveyNews.Start -> SurveyAction.Start(news.url)
            SurveyNews.Skip -> SurveyAction.Close
        }
    }
}
