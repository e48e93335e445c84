package app.di.modules

import app.downloads.storage.TrackCacheRepository
import app.tidal.playback.PlaybackFeatureImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalRemoteSource
import app.tidal.local.TidalSession
import kotlinx.coroutines.CoroutineDispatcher
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Provider creator for the PlaybackFeature binding; every retrieval resolves all six dependencies
 * and builds a new PlaybackFeatureImpl.
 */
public object RepositoryFactory : (@ParameterName(name = "c") NoArgSimpleBindingKodein<Any?>) -> PlaybackFeatureImpl {
    override fun invoke(c: NoArgSimpleBindingKodein<Any?>): PlaybackFeatureImpl {
        val scope = c.dkodein
        // Untagged lookups; a type with no binding fails here, at retrieval, not when the module
        // loads.
        val tidalStore: TidalRemoteSource = scope.Instance<TidalRemoteSource>(TT(TidalStoreRef()), null)
        val tidalApi: TidalApi = scope.Instance<TidalApi>(TT(TidalClientRef()), null)
        val tidalSession = scope
            .Instance<TidalSession>(TT(TidalSessionRef()),
                null)
        // Same dispatcher type under two tags; only the tag picks main versus io.
        val mainClient: CoroutineDispatcher = scope.Instance<CoroutineDispatcher>(TT(MainClientRef()), "main")
        val ioClient: CoroutineDispatcher = scope.Instance<CoroutineDispatcher>(TT(IoClientRef()), "io")
        val trackCacheRepository: TrackCacheRepository = scope
            .Instance<TrackCacheRepository>(TT(PreferencesRef()), null)
        return PlaybackFeatureImpl(
            tidalStore = tidalStore,
            tidalApi = tidalApi,
            tidalSession = tidalSession,
            mainClient = mainClient,
            ioClient = ioClient,
            trackCacheRepository = trackCacheRepository
        )
    }
}
