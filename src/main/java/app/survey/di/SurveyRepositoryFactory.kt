/*
 * Builds a SurveyStateStore by fetching AppPreferences from the container and wrapping it;
 * SurveyModuleBuilder registers this object as the creator behind the SurveyRepository binding.
 */
package app.survey.di

import org.kodein.di.TT
import app.prefs.AppPreferences
import r.a.a.r0.p

object SurveyRepositoryFactory : (p) -> SurveyStateStore {

    override fun invoke(p1: p): SurveyStateStore {
        // The cast throws if the container hands back something other than AppPreferences.
        val prefs = p1.dkodein.Instance(TT(SurveyPrefsTypeRef()), null) as AppPreferences
        return SurveyStateStore(prefs)
    }

}
