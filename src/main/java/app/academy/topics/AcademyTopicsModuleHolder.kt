package app.academy.topics

import org.kodein.di.Kodein

object AcademyTopicsModuleHolder {

    // Binds a factory that builds the dependencies from a Lifecycle
    val academyTopicsModule = Kodein.e("academyTopicsModule") {
        // The Lifecycle and AcademyDependencies refs here must match what
        // AcademyDependenciesFactory takes and returns.
        b(null, null).a(
            r.a.a.r0.i(
                a(),
                r.a.a.a_2.a(LifecycleRef().a),
                r.a.a.a_2.a(AcademyDependenciesRef().a),
                AcademyDependenciesFactory
            )
        )
    }
}
