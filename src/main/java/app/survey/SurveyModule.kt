package app.survey

import org.kodein.di.TT
import org.kodein.di.Kodein

object SurveyModule {
    // Binds SurveyBindings as a factory that takes the host Lifecycle
    val surveyDialogModule = Kodein.Module("surveyDialogModule") {
        // The factory builds new SurveyBindings for each Lifecycle it is given.
        Bind(null, null).from(
            r.a.a.r0.i(
                contextType,
                TT(SurveyLifecycleRef()),
                TT(DependenciesRef()),
                SurveyDependenciesFactory
            )
        )
    }
}
