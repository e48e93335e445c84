package app.search.ui

import org.kodein.di.Kodein

object SearchModule {
    /**
     * Pairs the lifecycle argument type with the SearchDependencies result type and builds through
     * SearchDependenciesFactory.
     */
    val module = Kodein.e("searchModule") {
        // Binds SearchDependencies to a factory taking the screen's lifecycle
        b(null, null).a(
            r.a.a.r0.i(
                a(),
                r.a.a.a(LifecycleTypeToken().a),
                r.a.a.a(SearchDependenciesTypeToken().a),
                SearchDependenciesFactory
            )
        )
    }
}
