/*
 * Builds a TidalLibraryTracksHost from a receiver and component args h. The two binders are built
 * from componentArgs with create/destroy and start/stop lifecycles. Every other dependency comes
 * from receiver.dkodein, either as an Instance looked up by a TT type token with no tag, or from a
 * Factory that takes an argument type and a result type and is then invoked with a value. Each
 * result is cast to the host's parameter type, so a binding of another type fails with a
 * ClassCastException while the host is being built. The A and B features are requested with
 * CONTROLLER_A or CONTROLLER_B, and with ControllerA or ControllerB.
 */
package app.selrovex.tidal.search

import org.kodein.di.TT
import app.analytics.tidal.TidalAnalytics
import app.core.ConnectivityObserver
import app.downloads.storage.TrackCacheRepository
import app.player.event.PlayerEventSource
import player.track.PlayingHistoryFeature
import app.player.play.PlayFeature
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import s.a.h.t1.u1.favorites.TidalFavoriteTracksStore
import app.tidal.search.TidalSearchStore
import app.account.session.TidalSubscriptionFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import r.a.a.r0.c
import s.f.a.e.b
import u.q.h

/** создаёт [TidalLibraryTracksHost], получая зависимости из контейнера по ключам типов. */
object TidalLibraryTracksFactory :
    (c, h) -> TidalLibraryTracksHost {

    /**
     * Nothing is stored here, so each call builds a new host. Each call also repeats all twelve
     * lookups: five Instance lookups and seven Factory lookups.
     */
    override fun invoke(receiver: c, componentArgs: h): TidalLibraryTracksHost {
        // Named arguments make the order of lookups independent of the constructor order. The
        // subscription feature is the only factory invoked with a String, namely
        // TIDAL_SEARCH_FRAGMENT_KEY, rather than with a screen or controller value.
        return TidalLibraryTracksHost(
            binder = b(CreateDestroyBinderLifecycle(componentArgs)),
            viewBinder = b(StartStopBinderLifecycle(componentArgs)),
            tidalSearchFeature =
                receiver.dkodein.Instance(TT(TidalSearchFeatureKey()), null) as TidalSearchStore,
            connectivityRepository =
                receiver.dkodein.Instance(TT(ConnectivityRepositoryKey()), null) as ConnectivityObserver,
            tidalFavoriteTracksIdsFeature =
                receiver.dkodein.Instance(TT(TidalFavoriteTracksIdsFeatureKey()), null) as TidalFavoriteTracksStore,
            tidalSubscriptionFeature =
                receiver.dkodein.Factory(
                    TT(StringKey()), TT(TidalSubscriptionFeatureKey()), null
                ).invoke("TIDAL_SEARCH_FRAGMENT_KEY") as TidalSubscriptionFeature,
            tidalTabAnalytics = receiver.dkodein.Instance(TT(TidalTabAnalyticsKey()), null) as TidalAnalytics,
            trackCacheStorageRepository =
                receiver.dkodein.Instance(TT(TrackCacheStorageRepositoryKey()), null) as TrackCacheRepository,
            openFileFeatureA = receiver.dkodein.Factory(
                TT(OpenFileAFactoryKey()), TT(OpenFileAKey()), null
            ).invoke(
                ScreenType.CONTROLLER_A
            ) as PlayerEventSource,
            openFileFeatureB = receiver.dkodein.Factory(
                TT(CatalogItemTypeRef()), TT(TrackTypeRef()), null
            ).invoke(ScreenType.CONTROLLER_B) as PlayerEventSource,
            playingHistoryFeatureA =
                receiver.dkodein.Factory(
                    TT(SongTypeRef()), TT(PlayingHistoryAKey()), null
                ).invoke(MixerSource.ControllerSource.ControllerA) as PlayingHistoryFeature,
            playingHistoryFeatureB =
                receiver.dkodein.Factory(
                    TT(PlayingHistoryBFactoryKey()), TT(PlayingHistoryBKey()), null
                ).invoke(MixerSource.ControllerSource.ControllerB) as PlayingHistoryFeature,
            playFeatureA = receiver.dkodein.Factory(
                TT(PlayFeatureAFactoryKey()), TT(PlayFeatureAKey()), null
            ).invoke(
                ScreenType.CONTROLLER_A
            ) as PlayFeature,
            playFeatureB = receiver.dkodein.Factory(
                TT(PlayFeatureBFactoryKey()), TT(PlayFeatureBKey()), null
            ).invoke(
                ScreenType.CONTROLLER_B
            ) as PlayFeature
        )
    }
}
