package app.survey.di

import app.prefs.AppPreferences
import r.a.a.a_2
import r.a.a.r0.p

object SurveyRepositoryFactory : (p<*>) -> SurveyStateStore {

    override fun invoke(p1: p<*>): SurveyStateStore {
        // The cast throws ClassCastException if the container yields anything but AppPreferences.
        val prefs = p1.c().b(a_2.a(SurveyPrefsTypeRef().a), null) as AppPreferences
        return SurveyStateStore(prefs)
    }

}
