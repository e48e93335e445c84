package app.survey

import org.kodein.di.Kodein

object SurveyModule {
    // Binds SurveyBindings as a factory that takes the host Lifecycle
    val surveyDialogModule = Kodein.e("surveyDialogModule") {
        // The factory builds new SurveyBindings for each Lifecycle it is given.
        b(null, null).a(
            r.a.a.r0.i(
                a(),
                r.a.a.a_2.a(SurveyLifecycleRef().a),
                r.a.a.a_2.a(DependenciesRef().a),
                SurveyDependenciesFactory
            )
        )
    }
}
