/*
 * Builds a TidalTracksFeatureImpl from a caller-supplied argument pair, the "main" and "io"
 * Schedulers, the TidalApi and the TidalSession, all resolved through the direct Kodein.
 * TidalModule binds it as a Factory under ProviderFeatureRef, so each retrieval passes its own
 * pair and gets a new instance.
 */
package app.di.modules

import app.feed.sorted.TidalTracksFeatureImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import tidal.api.model.LibraryItemType
import io.reactivex.Scheduler
import org.kodein.di.TT
import org.kodein.di.bindings.BindingKodein

public object QueryFactory :
    (@ParameterName(name = "c") BindingKodein<Any?>, @ParameterName(name = "args") Pair<String, LibraryItemType>) -> TidalTracksFeatureImpl {
    override fun invoke(c: BindingKodein<Any?>, args: Pair<String, LibraryItemType>): TidalTracksFeatureImpl {
        val username = args.first
        val folderType = args.second
        val scope = c.dkodein
        val mainClient: Scheduler = scope.Instance<Scheduler>(TT(MainClientRefC()), "main")
        val ioClient: Scheduler = scope.Instance<Scheduler>(TT(IoClientRefC()), "io")
        val tidalApi: TidalApi = scope.Instance<TidalApi>(TT(TidalClientRefC()), null)
        val tidalSession =
            scope.Instance<TidalSession>(TT(TidalSessionRefC()), null)
        // The pair's first element becomes libraryFolderId and its second becomes type, so a pair
        // (x, t) yields a feature for folder x of type t.
        return TidalTracksFeatureImpl(
            libraryFolderId = username,
            type = folderType,
            mainScheduler = mainClient,
            ioScheduler = ioClient,
            tidalRemoteRepository = tidalApi,
            tidalLocalRepository = tidalSession
        )
    }
}
