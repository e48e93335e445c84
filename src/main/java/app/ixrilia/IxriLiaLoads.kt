package app.ixrilia

import io.reactivex.Observable

/**
 * The text of a failure when the host can't be reached (no connection).
 */
const val ERROR_INTERNET_CONNECTION = "No address associated with hostname"

/**
 * The text of the failure of a video longer than the web download takes (VideoInfoEmitter).
 */
const val ERROR_MAX_VIDEO_DURATION_EXCEEDED = "Max video duration exceeded"

/**
 * The load steps with this handler's repositories.
 */
internal fun IxriLiaStore.IxriLiaActionHandler.loads() = IxriLiaFeature.IxriLiaActionHandler(
    youtubeVideoLinkParser,
    promoYoutubeDlRepository,
    youtubeDlExecutor,
    youtubeDlLibraryRepository,
    youtubeFilesRepository,
    mp4toMp3ConverterProvider,
    trackLibraryRepository,
    downloadTrackRepository
)

fun IxriLiaStore.IxriLiaActionHandler.loadYoutubeTrackFromInternet(videoLink: String): Observable<IxriLiaEffect> =
    loads().loadYoutubeTrackFromInternet(videoLink)

fun IxriLiaStore.IxriLiaActionHandler.loadMp3TrackFromInternet(videoLink: String): Observable<IxriLiaEffect> =
    loads().loadMp3TrackFromInternet(videoLink)
