/*
 * Builds a TidalExploreStoreImpl on each call from the "main" and "io" Schedulers, the TidalApi
 * and the TidalSession, all resolved through the direct Kodein. TidalModule binds it as a Provider
 * under TrackRef.
 */
package app.di.modules

import s.a.h.t1.u1.explore.TidalExploreStoreImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

public object ClientFactory : (@ParameterName(name = "c") NoArgBindingKodein<Any?>) -> TidalExploreStoreImpl {
    override fun invoke(c: NoArgBindingKodein<Any?>): TidalExploreStoreImpl {
        val scope = c.dkodein
        // The tags must equal those the Scheduler bindings were registered with, or this lookup
        // fails at retrieval.
        val mainClient: Scheduler = scope.Instance<Scheduler>(TT(MainClientRefB()), "main")
        val ioClient: Scheduler = scope.Instance<Scheduler>(TT(IoClientRefB()), "io")
        val tidalApi: TidalApi = scope.Instance<TidalApi>(TT(TidalClientRefB()), null)
        val tidalSession =
            scope.Instance<TidalSession>(TT(TidalSessionRefB()), null)
        return TidalExploreStoreImpl(
            mainScheduler = mainClient,
            ioScheduler = ioClient,
            tidalRemoteRepository = tidalApi,
            tidalLocalRepository = tidalSession
        )
    }
}
