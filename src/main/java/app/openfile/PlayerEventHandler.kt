/*
 * Routes each incoming OpenTrackAction to one of two features. Tidal and DJ tracks become
 * LoadTrack requests on loadTrackFeature for the configured player. Library, default and academy
 * tracks become Open requests on openFileFeature, and news tracks close whatever file is open.
 * Most branches first compare against openFileFeature.state.fileInfo so the file already open is
 * not requested again. Library and default tracks share openFile, which cancels this player's
 * pending load before that comparison.
 */
package app.openfile

import app.deck.load.LoadTrackAction
import app.deck.load.LoadFeature
import app.deck.load.TrackToLoad
import app.player.event.OpenFileAction
import app.player.event.PlayerEventSource
import app.track.model2.ScreenType
import app.track.model2.TrackFile
import app.track.model2.TrackFile.TrackSource
import com.facebook.login.t_2
import x.a.d0.f

/**
 * Acts as an RxJava Consumer of OpenTrackAction, and passes the same player value into every load
 * and cancel request it sends.
 */
class PlayerEventHandler(
    private val player: ScreenType,
    private val openFileFeature: PlayerEventSource,
    private val loadTrackFeature: LoadFeature,
) : io.reactivex.functions.Consumer<OpenTrackAction> {

    override fun accept(event: OpenTrackAction) {
        when (event) {
            is OpenTrackAction.OpenTidalTrack -> {
                val id = event.track.id
                // Skips the load when the id equals the open file's id; when no file is open,
                // fileInfo?.id is null, so a non-null id always triggers a load.
                if (id != openFileFeature.state.fileInfo?.id) {
                    loadTrackFeature.accept(
                        LoadTrackAction.LoadTrack(
                            player = player,
                            track = TrackToLoad(
                                id = id,
                                type = TrackSource.TIDAL,
                                title = event.track.title,
                                artist = event.track.artist,
                                albumArtPath = event.track.imagePath
                            )
                        )
                    )
                }
            }
            is OpenTrackAction.OpenLibraryTrack -> {
                with(event.track) {
                    // The source is passed through t_2.I0, whose result fills openFile's
                    // TrackSource parameter, and image is forwarded as the image bytes.
                    openFile(id, path, t_2.I0(source), image)
                }
            }
            is OpenTrackAction.OpenCynoMex -> {
                val id = event.track.id
                // Same duplicate check as the Tidal branch, but this request carries trackUrl
                // instead of an album art path.
                if (id != openFileFeature.state.fileInfo?.id) {
                    loadTrackFeature.accept(
                        LoadTrackAction.LoadTrack(
                            player = player,
                            track = TrackToLoad(
                                id = id,
                                type = TrackSource.DJ,
                                title = event.track.title,
                                artist = event.track.artist,
                                trackUrl = event.track.trackUrl
                            )
                        )
                    )
                }
            }
            is OpenTrackAction.OpenAcademyTrack -> {
                // Uses filePath as both id and path and bypasses openFile, so no load is cancelled
                // and no duplicate check is made before opening.
                with(event.track) {
                    openFileFeature.accept(
                        OpenFileAction.Open(
                            file = TrackFile(
                                id = filePath,
                                path = filePath,
                                type = TrackSource.ACADEMY,
                                imageByteArray = imageBytes
                            )
                        )
                    )
                }
            }
            is OpenTrackAction.OpenDefaultTrack -> {
                with(event.track) {
                    openFile(id, filePath, TrackSource.DEFAULT, null)
                }
            }
            is OpenTrackAction.OpenSavedTrack -> throw NullPointerException()
            is OpenTrackAction.OpenNewsTrack -> {
                // With nothing open, fileInfo is null and the let block is skipped, so the event
                // does nothing. Otherwise CloseIfOpened gets a new TrackFile built from the open
                // file's id, path, type and image bytes.
                openFileFeature.state.fileInfo
                    ?.let {
                        openFileFeature.accept(
                            OpenFileAction.CloseIfOpened(
                                file = TrackFile(it.id, it.path, it.type, it.imageByteArray)
                            )
                        )
                    }
            }
        }
    }

    /**
     * Shared open path for library and default tracks, with the cancel, the duplicate check and
     * the open done in that order.
     */
    private fun openFile(
        id: String,
        path: String,
        type: TrackSource,
        imageBytes: ByteArray?
    ) {
        // The cancel comes before the duplicate check, so even re-selecting the file that is
        // already open stops this player's pending load.
        loadTrackFeature.accept(LoadTrackAction.CancelLoad(player))

        // A match on either id or path counts as already open. For example, a new id with the same
        // path as the open file still returns early.
        val isFileAlreadyOpenedById = id == openFileFeature.state.fileInfo?.id
        val isFileAlreadyOpenedByPath = path == openFileFeature.state.fileInfo?.path

        // Nothing to open when the same file is already open
        if (isFileAlreadyOpenedById || isFileAlreadyOpenedByPath) return

        // Reached only when neither id nor path matches, which includes the case where no file is
        // open at all.
        openFileFeature.accept(
            OpenFileAction.Open(
                file = TrackFile(
                    id = id,
                    path = path,
                    type = type,
                    imageByteArray = imageBytes
                )
            )
        )
    }

}
