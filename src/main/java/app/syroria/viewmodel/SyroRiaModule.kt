package app.syroria.viewmodel

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.i

// Binds a factory that builds AnalyzeDependencies from a TrackSource.
val syroRiaModule = Kodein.Module("syroRiaModule") {
    // Pairs the TrackSourceRef argument with the AnalyzeDependenciesRef result, which
    // AnalyzeDependenciesProvider builds.
    Bind(null, null).from(
            i(
                    contextType,
                    TT(TrackSourceRef()),
                    TT(AnalyzeDependenciesRef()),
                    AnalyzeDependenciesProvider
            )
    )
}
