package app.search.ui

import org.kodein.di.TT
import org.kodein.di.Kodein

object SearchModule {
    /**
     * Pairs the lifecycle argument type with the SearchDependencies result type and builds through
     * SearchDependenciesFactory.
     */
    val module = Kodein.Module("searchModule") {
        // Binds SearchDependencies to a factory taking the screen's lifecycle
        Bind(null, null).from(
            r.a.a.r0.i(
                contextType,
                TT(LifecycleTypeToken()),
                TT(SearchDependenciesTypeToken()),
                SearchDependenciesFactory
            )
        )
    }
}
