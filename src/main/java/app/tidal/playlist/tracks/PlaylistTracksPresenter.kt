/*
 * Holds the dependencies of the Tidal playlist tracks screen: two binders, the track source for
 * one trackType, the favorites store, the cache, analytics, and a pair each of open-file,
 * playing-history and play sources for controllers A and B. The connectivity observer is not kept
 * as a field and is passed only to the InternetErrorBinder base along with binder.
 */
package app.tidal.playlist.tracks

import app.analytics.tidal.TidalAnalytics
import app.core.ConnectivityObserver
import app.downloads.storage.TrackCacheRepository
import s.a.h.t1.u1.favorites.FavoriteTracksIdsState
import s.a.h.t1.u1.favorites.TidalFavoriteTracksStore
import app.feed.sorted.TidalTracksFeature
import app.feed.sorted.TidalTracksState
import app.library.storage.model.AnalyzedTrack
import app.player.event.OpenFileState
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import app.tidal.interneterror.InternetErrorBinder
import player.track.PlayingHistoryFeature
import player.track.PlayingHistoryState
import s.f.a.e.b
import tidal.api.model.LibraryItemType

class PlaylistTracksPresenter(
    val binder: b,
    internal val viewBinder: b,
    val trackType: LibraryItemType,
    val tidalTracksFeature: TidalTracksFeature,
    val tidalFavoriteTracksIdsFeature: TidalFavoriteTracksStore,
    val tracksCacheRepository: TrackCacheRepository,
    @JvmField
    val tidalTabAnalytics: TidalAnalytics,
    val openFileFeatureA: PlayerEventSource,
    val openFileFeatureB: PlayerEventSource,
    val playingHistoryFeatureA: PlayingHistoryFeature,
    val playingHistoryFeatureB: PlayingHistoryFeature,
    connectivityRepository: ConnectivityObserver,
    val playFeatureA: PlayFeature,
    val playFeatureB: PlayFeature,
) : InternetErrorBinder(binder, connectivityRepository) {

    /**
     * Snapshot combining the states of those sources, read by ParamsToStateMapper, TrackItemMapper
     * and FavoriteIdFilter. Track ids are always compared as strings against it.
     */
    data class TidalLibraryTrackParams(
        val favTacksIdsState: FavoriteTracksIdsState,
        val tidalTracksState: TidalTracksState,
        val analyzedTracks: Set<AnalyzedTrack>,
        val openFileStateA: OpenFileState,
        val openFileStateB: OpenFileState,
        val playingHistoryStateA: PlayingHistoryState,
        val playingHistoryStateB: PlayingHistoryState
    )
}
