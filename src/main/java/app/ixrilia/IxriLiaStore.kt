/*
 * Turns a pasted link into a loaded track. The handler maps each action, with the current state,
 * to a stream of effects. The reducer folds each effect into a new IxriLiaState, and the output
 * maps a few effects, with that state, to a WebTrackState. A load needs a link stored by Paste
 * first, and StartLoading begins one only when no load is running. The handler's interruptLoading
 * links the StartLoading stream with CancelAction, so a cancel ends the running load's stream
 * before Canceled is emitted.
 */
package app.ixrilia

import android.media.MediaMetadataRetriever
import app.downloads.storage.TrackSource
import app.promo.config.YoutubeDlConfigHolder
import app.download.CommandRunner
import app.download.StreamFetcher
import app.download.TrackStore
import app.download.VideoCache
import app.download.process.ThumbnailRepo
import app.download.process.YoutubeDlInstaller
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import s.f.a.j.a_2
import s.s.a.c

/**
 * Starts from an empty IxriLiaState and wires the handler, reducer and output together.
 */
class IxriLiaStore(youtubeVideoLinkParser: TrackStore,
                        promoYoutubeDlRepository: YoutubeDlConfigHolder,
                        youtubeDlExecutor: ThumbnailRepo,
                        youtubeDlLibraryRepository: YoutubeDlInstaller,
                        youtubeFilesRepository: VideoCache,
                        mp4toMp3ConverterProvider: () -> CommandRunner,
                        trackLibraryRepository: TrackSource,
                        downloadTrackRepository: StreamFetcher,
                        ioScheduler: Scheduler,
                        mainScheduler: Scheduler,
                        metadataRetriever: MediaMetadataRetriever) : a_2<IxriLiaAction, IxriLiaEffect, IxriLiaState, WebTrackState>(
                        initialState = IxriLiaState(),
                        actor = IxriLiaActionHandler(
                                        youtubeVideoLinkParser,
                                        promoYoutubeDlRepository,
                                        youtubeDlExecutor,
                                        youtubeDlLibraryRepository,
                                        youtubeFilesRepository,
                                        mp4toMp3ConverterProvider,
                                        trackLibraryRepository,
                                        downloadTrackRepository,
                                        ioScheduler,
                                        mainScheduler,
                                        metadataRetriever),
                        reducer = IxriLiaReducer(),
                        newsPublisher = IxriLiaOutput()), IxriLiaFeature {

    // Only the StartLoading stream is moved onto ioScheduler and observed on mainScheduler; every
    // other action returns its single effect at once.
    class IxriLiaActionHandler(val youtubeVideoLinkParser: TrackStore,
                                    val promoYoutubeDlRepository: YoutubeDlConfigHolder,
                                    val youtubeDlExecutor: ThumbnailRepo,
                                    val youtubeDlLibraryRepository: YoutubeDlInstaller,
                                    val youtubeFilesRepository: VideoCache,
                                    val mp4toMp3ConverterProvider: () -> CommandRunner,
                                    val trackLibraryRepository: TrackSource,
                                    val downloadTrackRepository: StreamFetcher,
                                    val ioScheduler: Scheduler,
                                    val mainScheduler: Scheduler,
                                    val metadataRetriever: MediaMetadataRetriever) : (IxriLiaState, IxriLiaAction) -> Observable<IxriLiaEffect> {

        // Emitting here stops a running load
        val interruptLoading = c.create<Unit>()

        override fun invoke(state: IxriLiaState,
                            action: IxriLiaAction): Observable<IxriLiaEffect> = when (action) {
            is IxriLiaAction.Paste -> Observable.just(IxriLiaEffect.PasteLink(action.url))
            IxriLiaAction.StartLoading -> {
                // With no stored link, or while state.loading is true, StartLoading gives an empty
                // stream, so pressing it again does not start a second load.
                state.link?.let { videoLink ->
                    if (!state.loading) {
                        // StartLoading is emitted before the lookup, so the reducer sets loading
                        // and resets progress to 0 before any other effect; takeUntil sits after
                        // observeOn, so a cancel also disposes effects still waiting for the main
                        // scheduler.
                        Observable
                                .fromCallable {
                                    // If the parser rejects a link with IllegalArgumentException,
                                    // the link gets an empty id, and the next step treats it as a
                                    // non-YouTube link.
                                    try {
                                        youtubeVideoLinkParser.getVideoId(videoLink)
                                    } catch (e: IllegalArgumentException) {
                                        ""
                                    }
                                }
                                .flatMap<IxriLiaEffect>({ youtubeId ->
                                    val isYoutube = youtubeId.isNotBlank()
                                    // The library is searched by video id for YouTube links and by
                                    // the full link otherwise.
                                    val loadedTrack = if (isYoutube) {
                                        trackLibraryRepository.getYoutubeCachedTrack(youtubeId)
                                    } else {
                                        trackLibraryRepository.getCachedTrack(videoLink)
                                    }
                                    // On a cache miss the track is loaded from the internet; for
                                    // YouTube links YoutubeLink comes first, so isYoutube is set
                                    // and Loading is published before any progress.
                                    if (loadedTrack == null) {
                                        if (isYoutube) {
                                            loadYoutubeTrackFromInternet(videoLink)
                                                    .startWith(IxriLiaEffect.YoutubeLink)
                                        } else {
                                            loadMp3TrackFromInternet(videoLink)
                                        }
                                    } else {
                                        // On a cache hit there is no download: the reducer uses
                                        // each CacheFileUpdating value as the progress directly,
                                        // and Success follows.
                                        trackLibraryRepository.updateCachedTrackWithProgress(loadedTrack)
                                                .map<IxriLiaEffect> { IxriLiaEffect.CacheFileUpdating(it) }
                                                .concatWith(Observable.just<IxriLiaEffect>(IxriLiaEffect.Success))
                                    }
                                }, false, Int.MAX_VALUE)
                                .onErrorReturn { error ->
                                    when {
                                        // Errors become an effect instead of ending the stream.
                                        // The message is checked for ERROR_INTERNET_CONNECTION
                                        // first and then for ERROR_MAX_VIDEO_DURATION_EXCEEDED; a
                                        // message with neither, or a null message, gives Error
                                        // with the throwable.
                                        error.message?.contains(ERROR_INTERNET_CONNECTION) == true ->
                                            IxriLiaEffect.ErrorInternet
                                        error.message?.contains(ERROR_MAX_VIDEO_DURATION_EXCEEDED) == true ->
                                            IxriLiaEffect.ErrorYoutubeDuration
                                        else -> IxriLiaEffect.Error(error)
                                    }
                                }
                                .startWith(IxriLiaEffect.StartLoading)
                                .subscribeOn(ioScheduler)
                                .observeOn(mainScheduler)
                                .takeUntil(interruptLoading)
                    } else Observable.empty<IxriLiaEffect>()
                } ?: Observable.empty()
            }
            is IxriLiaAction.ClearAction ->  Observable.just(IxriLiaEffect.Clear)
            IxriLiaAction.CancelAction -> {
                // The interrupt is sent before Canceled is returned, so a running load stops; with
                // no load running there is no stream to end, and Canceled alone sets loading to
                // false.
                interruptLoading.accept(Unit)
                Observable.just(IxriLiaEffect.Canceled)
            }
        }

        // Progress from 0.01 to 1.0 in 20 ms steps
        fun progressFlow(): Observable<Float> =
                Observable.interval(20, TimeUnit.MILLISECONDS)
                        .filter { it > 0 }
                        .take(100)
                        .map {
                            // After the filter the ticks run from 1 to 100, so tick 35 gives 0.35
                            // and tick 100 gives 1.0.
                            it / 100f
                        }
    }

    // PasteLink rebuilds the state from defaults, dropping loading, progress and isYoutube,
    // unless a load is running, in which case it only replaces the link.
    class IxriLiaReducer: (IxriLiaState, IxriLiaEffect) -> IxriLiaState {
        // Each loading stage fills its own share of the progress bar
        override fun invoke(state: IxriLiaState, effect: IxriLiaEffect) = when (effect) {
            is IxriLiaEffect.PasteLink -> if (state.loading) state.copy(link = effect.videoLink) else IxriLiaState(link = effect.videoLink)
            is IxriLiaEffect.Success -> state.copy(link = null, loading = false)
            // Clear drops the link and the YouTube flag but keeps loading and progress, so the
            // state of a running load is kept.
            IxriLiaEffect.Clear -> state.copy(link = null, isYoutube = false)
            is IxriLiaEffect.StartLoading -> state.copy(loading = true, progress = 0f)
            is IxriLiaEffect.Error -> state.copy(loading = false)
            // Error effects and Canceled end loading but leave progress at its last value.
            IxriLiaEffect.ErrorInternet -> state.copy(loading = false)
            IxriLiaEffect.ErrorYoutubeDuration -> state.copy(loading = false)
            // IxriLiaOutput reads isYoutube when Success arrives and publishes it in
            // WebTrackState.Success.
            IxriLiaEffect.YoutubeLink -> state.copy(isYoutube = true)
            IxriLiaEffect.Canceled -> state.copy(loading = false)
            // Stream stages: StreamReady sets about 0.35, StreamOpening runs from there up to
            // 0.93, and Mp3Loading covers 0.93 to 1.0; a StreamOpening of 0.5 gives 0.35 + 0.29 =
            // 0.64.
            IxriLiaEffect.StreamReady -> state.copy(progress = 0.35000002f)
            is IxriLiaEffect.StreamOpening -> state.copy(progress = 0.35000002f + (effect.progress * 0.58f))
            // Video stages: the download runs from 0.02 to 0.72 and album art from 0.72 to 0.76,
            // then Mp3FileSaved jumps to 0.81 and saving runs to 0.99; a VideoDownloading of 0.5
            // gives 0.02 + 0.35 = 0.37.
            IxriLiaEffect.VideoDownloadStarted -> state.copy(progress = 0.02f)
            is IxriLiaEffect.VideoDownloading -> state.copy(progress = 0.02f + (effect.progress * 0.70f))
            is IxriLiaEffect.AlbumArtDownloading -> state.copy(progress = 0.71999997f + (effect.progress * 0.04f))
            IxriLiaEffect.Mp3FileSaved -> state.copy(progress = 0.81f)
            is IxriLiaEffect.Mp3FileSaving -> state.copy(progress = 0.81f + (effect.progress * 0.18f))
            is IxriLiaEffect.MimeTypeChecked -> state.copy(progress = effect.progress * 0.17f)
            is IxriLiaEffect.Mp3Loading -> state.copy(progress = 0.93f + (effect.progress * 0.07f))
            is IxriLiaEffect.CacheFileUpdating -> state.copy(progress = effect.progress)
        }
    }

    // Publishes a WebTrackState only for Success, StartLoading, the three error effects and
    // YoutubeLink; every other effect, including progress effects and Canceled, gives null.
    class IxriLiaOutput : (IxriLiaAction, IxriLiaEffect, IxriLiaState) -> WebTrackState? {
        override fun invoke(action: IxriLiaAction,
                            effect: IxriLiaEffect,
                            state: IxriLiaState): WebTrackState? = when (effect) {
            is IxriLiaEffect.Success -> WebTrackState.Success(state.isYoutube)
            is IxriLiaEffect.StartLoading -> WebTrackState.Idle
            is IxriLiaEffect.Error -> WebTrackState.Error(effect.error)
            // A video that is too long publishes Ready and a connection error publishes Stopped
            // rather than Error, so listeners can tell these two apart from other failures.
            IxriLiaEffect.ErrorYoutubeDuration -> WebTrackState.Ready
            IxriLiaEffect.ErrorInternet -> WebTrackState.Stopped
            IxriLiaEffect.YoutubeLink -> WebTrackState.Loading
            else -> null
        }
    }
}
