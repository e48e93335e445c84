/*
 * Builds a TidalSearchStoreImpl on each call from the "main" and "io" Schedulers, the TidalApi and
 * the TidalSession, all resolved through the direct Kodein. TidalModule binds it as a Provider
 * under AlbumRef.
 */
package app.di.modules

import app.tidal.search.TidalSearchStoreImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

public object MainComponentFactory : (@ParameterName(name = "c") NoArgBindingKodein<Any?>) -> TidalSearchStoreImpl {
    override fun invoke(c: NoArgBindingKodein<Any?>): TidalSearchStoreImpl {
        val scope = c.dkodein
        val mainDispatcher: Scheduler = scope.Instance<Scheduler>(TT(MainClientRef()), "main")
        val ioDispatcher: Scheduler = scope.Instance<Scheduler>(TT(IoClientRef()), "io")
        val tidalApi: TidalApi = scope.Instance<TidalApi>(TT(TidalClientRef()), null)
        val tidalSession =
            scope.Instance<TidalSession>(TT(TidalSessionRef()), null)
        // Arguments are positional and both dispatchers are Scheduler, so swapping io and main
        // would still compile but give each role the wrong scheduler.
        return TidalSearchStoreImpl(
            tidalApi,
            tidalSession,
            ioDispatcher,
            mainDispatcher
        )
    }
}
