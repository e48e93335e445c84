package app.survey.di

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2

object SurveyModuleBuilder : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        // Binds the SurveyRepository key to SurveyRepositoryFactory, which builds a
        // SurveyStateStore from AppPreferences.
        builder.f(a_2.a(SurveyStoreTypeRef().a), null, null).a(b0_2(builder.c(), builder.a(), a_2.a(
            SurveyStateTypeRef().a), null, true, SurveyRepositoryFactory))
    }

}
