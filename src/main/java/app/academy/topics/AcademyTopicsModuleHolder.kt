package app.academy.topics

import org.kodein.di.TT
import org.kodein.di.Kodein

object AcademyTopicsModuleHolder {

    // Binds a factory that builds the dependencies from a Lifecycle
    val academyTopicsModule = Kodein.Module("academyTopicsModule") {
        // The Lifecycle and AcademyDependencies refs here must match what
        // AcademyDependenciesFactory takes and returns.
        Bind(null, null).from(
            r.a.a.r0.i(
                contextType,
                TT(LifecycleRef()),
                TT(AcademyDependenciesRef()),
                AcademyDependenciesFactory
            )
        )
    }
}
