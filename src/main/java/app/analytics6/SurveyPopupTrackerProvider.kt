/*
 * Builds a new SurveyPopupTracker around the untagged Analyst bound under AppsFlyerAnalystKey each
 * time it is invoked.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.analytics.survey.SurveyPopupTracker
import r.a.a.r0.n

object SurveyPopupTrackerProvider: Function1<n, SurveyPopupTracker> {
    override fun invoke(receiver: n): SurveyPopupTracker {
        return SurveyPopupTracker(receiver.dkodein.Instance(TT(AppsFlyerAnalystKey()), null) as Analyst)
    }

}
