/*
 * Turns one TidalLibraryTrackParams snapshot into the LibraryFolderState for a folder, taking one
 * of two paths based on the presenter's trackType. For favorite tracks, loaded track models are
 * filtered by the favorite id set and mapped with TrackItemMapper, and the total comes from that
 * id set. For any other type, tracks and playlists are mapped inline, and the total comes from the
 * tracks state. On both paths, a Separator is appended at the end while tracks are still loading.
 */
package app.tidal.playlist.tracks

import app.tidal.playlist.tracks.item.LibraryItem
import com.facebook.login.t_2
import tidal.api.model.LibraryItemType
import tidal.api.model.TidalItem

class ParamsToStateMapper(private val presenter: PlaylistTracksPresenter) :
    (PlaylistTracksPresenter.TidalLibraryTrackParams) -> LibraryFolderState {
    override fun invoke(params: PlaylistTracksPresenter.TidalLibraryTrackParams): LibraryFolderState {
        if (presenter.trackType == LibraryItemType.FAVORITE_TRACKS) {
            // Only loaded tracks whose ids are in the favorite ids state are shown
            val favState = params.favTacksIdsState
            // filterIsInstance drops playlist models. takeIf yields null when not loading, and
            // filterNotNull then removes it, so the list holds only mapped tracks.
            val items = (
                params.tidalTracksState.tracks
                    .asSequence()
                    .filterIsInstance<TidalItem.TidalTrackModel>()
                    .filter(FavoriteIdFilter(params))
                    .map(TrackItemMapper(params))
                    .toList() +
                        LibraryItem.Separator.takeIf { params.tidalTracksState.loading }
                    ).filterNotNull()
            // totalItems counts favorite ids rather than loaded items, so 50 favorite ids with 20
            // tracks loaded reads 50. Content counts as empty only when neither source is loading
            // and both the id set and the item list are empty.
            return LibraryFolderState(
                totalItems = favState.favoriteTrackIds.size,
                items = items,
                isContentEmpty = !favState.loading &&
                        favState.favoriteTrackIds.isEmpty() &&
                        items.isEmpty() &&
                        !params.tidalTracksState.loading
            )
        } else {
            val items = (params.tidalTracksState.tracks.map {
                when (it) {
                    is TidalItem.TidalTrackModel -> {
                        val audioTrack =
                            params.analyzedTracks.firstOrNull { analyzed -> analyzed.track.id == it.id.toString() }
                        val playlistTrackId = it.id.toString()
                        // Unlike TrackItemMapper, which always sets liked, this reads the
                        // presenter's favorite store directly rather than the params snapshot.
                        val isFavorite = it.id.toString() in
                                presenter.tidalFavoriteTracksIdsFeature.state.favoriteTrackIds
                        LibraryItem.Track(
                            id = it.id,
                            durationSec = it.durationSec,
                            title = it.title,
                            artist = it.artist,
                            albumTitle = it.albumTitle,
                            imageId = it.imageId,
                            url = it.url,
                            isLiked = isFavorite,
                            isAvailable = it.isAvailableToPlay,
                            bpm = audioTrack?.bpm ?: 0f,
                            openKey = t_2.z0(audioTrack?.openKey),
                            played = t_2.X(params.playingHistoryStateA, playlistTrackId) ||
                                    t_2.X(params.playingHistoryStateB, playlistTrackId),
                            playingA = params.openFileStateA.fileInfo?.id == playlistTrackId,
                            playingB = params.openFileStateB.fileInfo?.id == playlistTrackId
                        )
                    }
                    is TidalItem.TidalPlaylistModel -> LibraryItem.Playlist(
                        id = it.id,
                        type = LibraryItemType.PLAYLISTS,
                        title = it.title,
                        imageId = it.imageId,
                        imageSquareId = it.imageSquareId,
                        playlistDuration = it.duration
                    )
                }
            } + LibraryItem.Separator.takeIf { params.tidalTracksState.loading }).filterNotNull()
            // Empty needs a total of zero and no items, so a trailing Separator shown during
            // loading keeps the content non-empty even when the total is 0.
            return LibraryFolderState(
                totalItems = params.tidalTracksState.totalNumberOfTracks,
                items = items,
                isContentEmpty = params.tidalTracksState.totalNumberOfTracks == 0 && items.isEmpty()
            )
        }
    }
}
