/*
 * Turns the combined states into a TidalSearchViewModel. Each found track becomes a
 * LibraryItem.Track, marked as liked, analyzed, played or playing by matching string ids. A
 * trailing separator stands for loading. Two flags report whether a fresh list arrived and whether
 * a settled new search came back empty. Because the mapper reads and then overwrites owner.tracks,
 * each result depends on the previous call.
 */
package app.selrovex.tidal.search

import app.tidal.playlist.tracks.item.LibraryItem
import com.facebook.login.t_2

/** преобразует параметры в [TidalSearchViewModel] */

class TracksViewModelMapper(
    val owner: TidalLibraryTracksHost) :
    (TidalLibraryTracksHost.TidalLibraryTrackParams) -> TidalSearchViewModel {

    override fun invoke(args: TidalLibraryTracksHost.TidalLibraryTrackParams): TidalSearchViewModel {
        // This must run before owner.tracks is overwritten. For example, a settled new search with
        // list L gives true after null; the same L again gives false, because lists compare by
        // equals.
        val hasNewTracks = args.searchedTracksState.let {
            !it.isRefreshing && !it.loading && it.isNewSearch && it.tracks != owner.tracks
        }

        owner.tracks = args.searchedTracksState.tracks
        // Ids are compared as strings throughout. An unmatched track gets bpm 0f, and each track
        // scans analyzedTracks linearly.
        val searchedTracks = args.searchedTracksState.tracks.map {
            val matchedTrackInfo = args.analyzedTracks.find { trackInfo ->
                trackInfo.track.id ==
                    it.id.toString()
            }

            LibraryItem.Track(
                id = it.id,
                durationSec = it.durationSec,
                title = it.title,
                artist = it.artist,
                albumTitle = it.albumTitle,
                imageId = it.imageId,
                url = it.url,
                isLiked = args.favTacksIdsState.favoriteTrackIds.contains(it.id.toString()),
                isAvailable = it.isAvailableToPlay,
                bpm = matchedTrackInfo?.bpm ?: 0f,
                openKey = t_2.z0(matchedTrackInfo?.openKey),
                played = t_2.X(
                    args.playingHistoryStateA,
                    it.id.toString()
                ) || t_2.X(
                    args.playingHistoryStateB,
                    it.id.toString()
                ),
                playingA =
                    args.openFileStateA.fileInfo?.id == it.id.toString(),
                playingB =
                    args.openFileStateB.fileInfo?.id == it.id.toString()

            )
        }
        // takeIf yields null unless the state is loading, so after filterNotNull the separator
        // follows the tracks only while a load runs.
        val items =
            (searchedTracks +
                LibraryItem.Separator.takeIf { args.searchedTracksState.loading }).filterNotNull()
        // While loading, the separator keeps items non-empty. So this flag is true only for a
        // settled new search with zero total tracks and no items.
        val useHasFailedState =
            args.searchedTracksState.let {
                !it.isRefreshing && !it.loading && it.totalNumberOfTracks == 0 && items.isEmpty() &&
                    it.isNewSearch
            }

        return TidalSearchViewModel(
            tracks = items,
            isNewSearch = hasNewTracks,
            isRefreshing = args.searchedTracksState.isRefreshing,
            isEmptyTracks = useHasFailedState
        )
    }
}
