/*
 * Builds a PlaybackFeatureImpl from six dependencies resolved through the direct Kodein: the
 * TidalRemoteSource, the TidalApi, the TidalSession, the "main" and "io" Schedulers, and the
 * TrackCacheRepository. TidalModule binds it as a Provider under ProviderDownloadSettingsRef. Each
 * retrieval therefore constructs a new feature, while the dependencies keep whatever lifetime
 * their own bindings give them.
 */
package app.di.modules

import app.downloads.storage.TrackCacheRepository
import app.tidal.playback.PlaybackFeatureImpl
import app.tidal.local.TidalApi
import app.tidal.local.TidalRemoteSource
import app.tidal.local.TidalSession
import io.reactivex.Scheduler
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

public object RepositoryFactory : (@ParameterName(name = "c") NoArgBindingKodein<Any?>) -> PlaybackFeatureImpl {
    override fun invoke(c: NoArgBindingKodein<Any?>): PlaybackFeatureImpl {
        val scope = c.dkodein
        // A null tag selects the untagged binding of each type; in this factory only the
        // Schedulers are told apart by tag.
        val tidalStore: TidalRemoteSource = scope.Instance<TidalRemoteSource>(TT(TidalStoreRef()), null)
        val tidalApi: TidalApi = scope.Instance<TidalApi>(TT(TidalClientRef()), null)
        val tidalSession = scope
            .Instance<TidalSession>(TT(TidalSessionRef()),
                null)
        val mainClient: Scheduler = scope.Instance<Scheduler>(TT(MainClientRef()), "main")
        val ioClient: Scheduler = scope.Instance<Scheduler>(TT(IoClientRef()), "io")
        val trackCacheRepository: TrackCacheRepository = scope
            .Instance<TrackCacheRepository>(TT(PreferencesRef()), null)
        return PlaybackFeatureImpl(
            tidalTrackRepository = tidalStore,
            tidalRemoteRepository = tidalApi,
            tidalLocalRepository = tidalSession,
            mainScheduler = mainClient,
            ioScheduler = ioClient,
            trackCacheStorageRepository = trackCacheRepository
        )
    }
}
