package app.di.modules

import app.tidal.search.TidalSearchStoreImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Provider creator for the TidalSearchStore binding; each retrieval resolves its four dependencies
 * afresh.
 */
public object MainComponentFactory : (@ParameterName(name = "c") NoArgSimpleBindingKodein<Any?>) -> TidalSearchStoreImpl {
    override fun invoke(c: NoArgSimpleBindingKodein<Any?>): TidalSearchStoreImpl {
        val scope = c.dkodein
        val mainDispatcher: CoroutineDispatcher = scope.Instance<CoroutineDispatcher>(TT(MainClientRefA()), "main")
        val ioDispatcher: CoroutineDispatcher = scope.Instance<CoroutineDispatcher>(TT(IoClientRefA()), "io")
        val tidalApi: TidalApi = scope.Instance<TidalApi>(TT(TidalClientRefA()), null)
        val tidalSession =
            scope.Instance<TidalSession>(TT(TidalSessionRefA()), null)
        // Arguments are positional and both dispatchers share a type, so swapping io and main
        // would still compile.
        return TidalSearchStoreImpl(
            tidalApi,
            tidalSession,
            ioDispatcher,
            mainDispatcher
        )
    }
}
