package app.ixrilia

import app.download.CommandRunner
import app.download.StreamFetcher
import app.download.TrackStore
import app.download.VideoCache
import app.download.process.ThumbnailRepo
import app.download.process.YoutubeDlInstaller
import app.downloads.storage.TrackSource
import app.promo.config.YoutubeDlConfigHolder
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import s.f.a.j.c

/**
 * Type arguments: IxriLiaAction in, IxriLiaState internal, WebTrackState published
 * outward.
 */
interface IxriLiaFeature : c<IxriLiaAction, IxriLiaState, WebTrackState> {

    /**
     * The loads of the store's handler (IxriLiaStore.IxriLiaActionHandler) from the internet, with
     * the repositories they use; the steps of this package (VideoInfoEmitter, VideoInfoLoader,
     * TrackInfoEmitter, DownloadStreamMapper...) read them as fields.
     */
    class IxriLiaActionHandler(
        @JvmField val youtubeVideoLinkParser: TrackStore,
        @JvmField val promoYoutubeDlRepository: YoutubeDlConfigHolder,
        @JvmField val youtubeDlExecutor: ThumbnailRepo,
        @JvmField val youtubeDlLibraryRepository: YoutubeDlInstaller,
        @JvmField val youtubeFilesRepository: VideoCache,
        @JvmField val mp4toMp3ConverterProvider: () -> CommandRunner,
        @JvmField val trackLibraryRepository: TrackSource,
        @JvmField val downloadTrackRepository: StreamFetcher
    ) {

        /**
         * Progress from 0.01 to 1.0 in 20 ms steps, shown while a step gives none of its own.
         */
        fun simulateProgress(): Observable<Float> =
            Observable.interval(20, TimeUnit.MILLISECONDS)
                .filter(PositiveLongFilter.INSTANCE)
                .take(100)
                .map(LongToFraction.INSTANCE)

        /**
         * A YouTube link: youtube-dl gives the video's streams, the audio and album art are
         * downloaded, converted to an MP3 and saved in the library; Success at the end.
         */
        fun loadYoutubeTrackFromInternet(videoLink: String): Observable<IxriLiaEffect> =
            Single.create(VideoInfoEmitter(this, videoLink))
                .flatMapObservable(VideoInfoLoader(this, videoLink))

        /**
         * A link to an audio file: its type and size are read, the stream is opened and saved in
         * the library; Success at the end.
         */
        fun loadMp3TrackFromInternet(videoLink: String): Observable<IxriLiaEffect> =
            Observable.create(TrackInfoEmitter(this, videoLink))
                .switchMap(DownloadStreamMapper(this, videoLink))
                .startWith(simulateProgress().map(FloatToMimeChecked.INSTANCE))
                .concatWith(Observable.just(IxriLiaEffect.Success))
    }
}
