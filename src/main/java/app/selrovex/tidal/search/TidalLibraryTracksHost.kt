/*
 * Holds every dependency of the Tidal library-tracks search screen as built by
 * TidalLibraryTracksFactory, and passes binder and connectivityRepository to InternetErrorBinder.
 * Features come in pairs for controllers A and B. The mutable tracks list is read and overwritten
 * by TracksViewModelMapper, which takes TidalLibraryTrackParams as its input snapshot.
 */
package app.selrovex.tidal.search

import app.analytics.tidal.TidalAnalytics
import app.core.ConnectivityObserver
import app.downloads.storage.TrackCacheRepository
import app.library.storage.model.AnalyzedTrack
import app.player.event.OpenFileState
import app.player.event.PlayerEventSource
import player.track.PlayingHistoryFeature
import player.track.PlayingHistoryState
import app.player.play.PlayFeature
import app.tidal.interneterror.InternetErrorBinder
import tidal.api.model.TidalItem
import s.a.h.t1.u1.favorites.FavoriteTracksIdsState
import s.a.h.t1.u1.favorites.TidalFavoriteTracksStore
import app.tidal.search.TidalSearchState
import app.tidal.search.TidalSearchStore
import app.account.session.TidalSubscriptionFeature
import s.f.a.e.b

class TidalLibraryTracksHost(
    val binder: b,
    val viewBinder: b,
    val tidalSearchFeature: TidalSearchStore,
    val tidalFavoriteTracksIdsFeature: TidalFavoriteTracksStore,
    val connectivityRepository: ConnectivityObserver,
    val tidalSubscriptionFeature: TidalSubscriptionFeature,
    @JvmField
    val tidalTabAnalytics: TidalAnalytics,
    val trackCacheStorageRepository: TrackCacheRepository,
    val openFileFeatureA: PlayerEventSource,
    val openFileFeatureB: PlayerEventSource,
    val playingHistoryFeatureA: PlayingHistoryFeature,
    val playingHistoryFeatureB: PlayingHistoryFeature,
    val playFeatureA: PlayFeature,
    val playFeatureB: PlayFeature
) : InternetErrorBinder(binder, connectivityRepository)
{
    /**
     * Holds the last search list seen by TracksViewModelMapper. Because it starts as null, the
     * first settled new search counts as new even when its list is empty.
     */
    var tracks: List<TidalItem.TidalTrackModel>? = null

    /**
     * Snapshot of every state the mapper reads: favorites, search results, analyzed tracks, and
     * the open-file and playing-history states for controllers A and B.
     */
    data class TidalLibraryTrackParams(
        val favTacksIdsState: FavoriteTracksIdsState,
        val searchedTracksState: TidalSearchState,
        val analyzedTracks: Set<AnalyzedTrack>,
        val openFileStateA: OpenFileState,
        val openFileStateB: OpenFileState,
        val playingHistoryStateA: PlayingHistoryState,
        val playingHistoryStateB: PlayingHistoryState
    )
}
