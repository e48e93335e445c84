package app.analytics6

import app.core.analyst.Analyst
import app.analytics.survey.SurveyPopupTracker
import r.a.a.a_2
import r.a.a.r0.n

object SurveyPopupTrackerProvider: Function1<n, SurveyPopupTracker> {
    /**
     * The tracker receives the Analyst stored under AppsFlyerAnalystKey, looked up with a null
     * tag.
     */
    override fun invoke(receiver: n): SurveyPopupTracker {
        return SurveyPopupTracker(receiver.c().b(a_2.a(AppsFlyerAnalystKey().a), null) as Analyst)
    }

}
