/*
 * Maps a Tidal track model to a LibraryItem.Track, taking BPM and key from the analyzed track with
 * the same id and playback flags from both controllers' states.
 */
package app.tidal.playlist.tracks

import app.tidal.playlist.tracks.item.LibraryItem
import com.facebook.login.t_2
import tidal.api.model.TidalItem

class TrackItemMapper(private val params: PlaylistTracksPresenter.TidalLibraryTrackParams) :
    (TidalItem.TidalTrackModel) -> LibraryItem.Track {
    override fun invoke(model: TidalItem.TidalTrackModel): LibraryItem.Track {
        // Linear search over the analyzed set. With no match, bpm falls back to 0f and a null key
        // is passed to t_2.z0.
        val audioTrack = params.analyzedTracks.firstOrNull { it.track.id == model.id.toString() }
        val playlistTrackId = model.id.toString()
        // isLiked is fixed to true because ParamsToStateMapper applies this mapper only after
        // FavoriteIdFilter. played holds if either history matches the id, and playingA or
        // playingB holds if that controller's open file has this id.
        return LibraryItem.Track(
            id = model.id,
            durationSec = model.durationSec,
            title = model.title,
            artist = model.artist,
            albumTitle = model.albumTitle,
            imageId = model.imageId,
            url = model.url,
            isLiked = true,
            isAvailable = model.isAvailableToPlay,
            bpm = audioTrack?.bpm ?: 0f,
            openKey = t_2.z0(audioTrack?.openKey),
            played = t_2.X(params.playingHistoryStateA, playlistTrackId) ||
                    t_2.X(params.playingHistoryStateB, playlistTrackId),
            playingA = params.openFileStateA.fileInfo?.id == playlistTrackId,
            playingB = params.openFileStateB.fileInfo?.id == playlistTrackId
        )
    }
}
