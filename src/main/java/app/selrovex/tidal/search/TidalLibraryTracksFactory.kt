package app.selrovex.tidal.search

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
import r.a.a.a_2
import r.a.a.r0.c
import s.f.a.e.b
import u.q.h

/** создаёт [TidalLibraryTracksHost], получая зависимости из контейнера по ключам типов. */
object TidalLibraryTracksFactory :
    (c, h) -> TidalLibraryTracksHost {

    /**
     * binder lives from create to destroy of componentArgs, while viewBinder only lives from start
     * to stop. Bindings that touch views belong on viewBinder.
     */
    override fun invoke(receiver: c, componentArgs: h): TidalLibraryTracksHost {
        // Each cast throws ClassCastException if the stored dependency has another type. Two-key
        // lookups return a factory that is invoked with a controller A or B value. Keep each
        // feature's argument matched to its A or B field, or the controllers' states will cross in
        // TracksViewModelMapper.
        return TidalLibraryTracksHost(
            binder = b(CreateDestroyBinderLifecycle(componentArgs)),
            viewBinder = b(StartStopBinderLifecycle(componentArgs)),
            tidalSearchFeature =
                receiver.c().b(a_2.a(TidalSearchFeatureKey().a), null) as TidalSearchStore,
            connectivityRepository =
                receiver.c().b(a_2.a(ConnectivityRepositoryKey().a), null) as ConnectivityObserver,
            tidalFavoriteTracksIdsFeature =
                receiver.c().b(a_2.a(TidalFavoriteTracksIdsFeatureKey().a), null) as TidalFavoriteTracksStore,
            tidalSubscriptionFeature =
                receiver.c().a(
                    a_2.a(StringKey().a), a_2.a(TidalSubscriptionFeatureKey().a), null
                ).invoke("TIDAL_SEARCH_FRAGMENT_KEY") as TidalSubscriptionFeature,
            tidalTabAnalytics = receiver.c().b(a_2.a(TidalTabAnalyticsKey().a), null) as TidalAnalytics,
            trackCacheStorageRepository =
                receiver.c().b(a_2.a(TrackCacheStorageRepositoryKey().a), null) as TrackCacheRepository,
            openFileFeatureA = receiver.c().a(
                a_2.a(OpenFileAFactoryKey().a), a_2.a(OpenFileAKey().a), null
            ).invoke(
                ScreenType.CONTROLLER_A
            ) as PlayerEventSource,
            openFileFeatureB = receiver.c().a(
                a_2.a(CatalogItemTypeRef().a), a_2.a(TrackTypeRef().a), null
            ).invoke(ScreenType.CONTROLLER_B) as PlayerEventSource,
            playingHistoryFeatureA =
                receiver.c().a(
                    a_2.a(SongTypeRef().a), a_2.a(PlayingHistoryAKey().a), null
                ).invoke(MixerSource.ControllerSource.ControllerA) as PlayingHistoryFeature,
            playingHistoryFeatureB =
                receiver.c().a(
                    a_2.a(PlayingHistoryBFactoryKey().a), a_2.a(PlayingHistoryBKey().a), null
                ).invoke(MixerSource.ControllerSource.ControllerB) as PlayingHistoryFeature,
            playFeatureA = receiver.c().a(
                a_2.a(PlayFeatureAFactoryKey().a), a_2.a(PlayFeatureAKey().a), null
            ).invoke(
                ScreenType.CONTROLLER_A
            ) as PlayFeature,
            playFeatureB = receiver.c().a(
                a_2.a(PlayFeatureBFactoryKey().a), a_2.a(PlayFeatureBKey().a), null
            ).invoke(
                ScreenType.CONTROLLER_B
            ) as PlayFeature
        )
    }
}
