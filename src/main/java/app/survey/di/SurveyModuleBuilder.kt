/*
 * Registers the survey binding: requests for SurveyRepository are answered with a
 * SurveyStateStore, which SurveyRepositoryFactory builds from the container's AppPreferences.
 */
package app.survey.di

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.b0_2

object SurveyModuleBuilder : (Kodein.Builder) -> Unit {

    override fun invoke(builder: Kodein.Builder) {
        builder.Bind(TT(SurveyStoreTypeRef()), null, null).with(b0_2(builder.scope, builder.contextType, TT(
            SurveyStateTypeRef()), null, true, SurveyRepositoryFactory))
    }

}
