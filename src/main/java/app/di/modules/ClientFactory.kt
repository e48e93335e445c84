package app.di.modules

import s.a.h.t1.u1.explore.TidalExploreStoreImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Provider creator for the TidalExploreStore binding; runs on every retrieval.
 */
public object ClientFactory : (@ParameterName(name = "c") NoArgSimpleBindingKodein<Any?>) -> TidalExploreStoreImpl {
    override fun invoke(c: NoArgSimpleBindingKodein<Any?>): TidalExploreStoreImpl {
        val scope = c.dkodein
        // The "main" and "io" tags select between dispatcher bindings of the same type.
        val mainClient: CoroutineDispatcher = scope.Instance<CoroutineDispatcher>(TT(MainClientRefB()), "main")
        val ioClient: CoroutineDispatcher = scope.Instance<CoroutineDispatcher>(TT(IoClientRefB()), "io")
        val tidalApi: TidalApi = scope.Instance<TidalApi>(TT(TidalClientRefB()), null)
        val tidalSession =
            scope.Instance<TidalSession>(TT(TidalSessionRefB()), null)
        // Named arguments keep the two same-typed dispatchers from being swapped.
        return TidalExploreStoreImpl(
            mainClient = mainClient,
            ioClient = ioClient,
            tidalApi = tidalApi,
            tidalSession = tidalSession
        )
    }
}
