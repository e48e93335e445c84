package app.syroria.viewmodel

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.i

// Binds a factory that builds AnalyzeDependencies from a TrackSource.
val syroRiaModule = Kodein.e("syroRiaModule") {
    // Pairs the TrackSourceRef argument with the AnalyzeDependenciesRef result, which
    // AnalyzeDependenciesProvider builds.
    b(null, null).a(
            i(
                    a(),
                    a_2.a(TrackSourceRef().a),
                    a_2.a(AnalyzeDependenciesRef().a),
                    AnalyzeDependenciesProvider
            )
    )
}
