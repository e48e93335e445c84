/*
 * Given a video's info, picks its audio stream and chains five stages into one Observable of
 * progress effects: download, album art, conversion, saving, then Success. Each stage starts only
 * after the previous one completes. All stages share mp3Path with the converter, the saver and the
 * cleaner.
 */
package app.ixrilia;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

import app.download.model.VideoInfo;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Loads a video's track from its info: downloads the audio stream (the m4a of the best bitrate)
 * and the album art, converts them into an MP3 and saves it in the library under the link; the
 * temporary files are deleted at the end, whatever happened; Success last.
 */
public final class VideoInfoLoader implements Function<VideoInfo, ObservableSource<IxriLiaEffect>> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String videoLink;

    public VideoInfoLoader(IxriLiaFeature.IxriLiaActionHandler owner, String videoLink) {
        this.owner = owner;
        this.videoLink = videoLink;
    }

    @Override
    public final ObservableSource<IxriLiaEffect> apply(VideoInfo videoInfo) {
        // Audio-only sources have height 0 and a positive bitrate. Among the m4a ones, the highest
        // bitrate wins and a tie keeps the first; for example, m4a sources at 128 and 160 give
        // 160, and a webm at 256 is never taken.
        VideoInfo.VideoSource audioSource = null;
        for (VideoInfo.VideoSource source : videoInfo.getSources()) {
            boolean audio = source.getHeight() == 0 && source.getAudioBitrate() > 0;
            if (audio && "m4a".equals(source.getExt())
                    && (audioSource == null || source.getAudioBitrate() > audioSource.getAudioBitrate())) {
                audioSource = source;
            }
        }
        // This returns before any download starts and before the cleaner is attached.
        if (audioSource == null) {
            return Observable.error(new RuntimeException("No m4a audio in " + videoInfo.videoId));
        }
        // Characters not allowed in file names become underscores, so "AC/DC: Live" gives "AC_DC_
        // Live". A title that is empty after trimming falls back to the video id.
        String name = videoInfo.title.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
        final String mp3Path = new File(owner.youtubeFilesRepository.getTempDir(),
                (name.isEmpty() ? videoInfo.videoId : name) + ".mp3").getAbsolutePath();

        Observable<IxriLiaEffect> video = owner.youtubeFilesRepository
                .downloadVideo(videoInfo.videoId, audioSource)
                .toObservable()
                .map(FloatToProgress.INSTANCE)
                .cast(IxriLiaEffect.class)
                .startWith(IxriLiaEffect.VideoDownloadStarted.INSTANCE);
        Observable<IxriLiaEffect> albumArt = videoInfo.getImageUrl().isEmpty()
                ? Observable.<IxriLiaEffect>empty()
                : owner.youtubeFilesRepository.downloadAlbumArt(videoInfo.videoId, videoInfo.getImageUrl())
                        .toObservable()
                        .map(FloatToEvent.INSTANCE);
        Observable<IxriLiaEffect> conversion =
                Observable.create(new Mp4ToMp3Converter(owner, videoInfo, audioSource, mp3Path));
        // fromCallable opens the file only when concat reaches this stage, which is after
        // conversion has completed.
        Observable<IxriLiaEffect> saving = Observable
                .fromCallable(new Callable<InputStream>() {
                    @Override
                    public InputStream call() throws Exception {
                        return new FileInputStream(mp3Path);
                    }
                })
                .flatMap(new Mp3FileSaver(owner, mp3Path, videoLink))
                .map(FloatToSaving.INSTANCE);
        // An error in any stage stops the later ones, so Success is emitted only after every stage
        // has completed. doFinally runs the cleaner on completion, on error and on disposal.
        return Observable.concatArray(video, albumArt, conversion, saving,
                        Observable.<IxriLiaEffect>just(IxriLiaEffect.Success.INSTANCE))
                .doFinally(new TempFilesCleaner(owner, videoInfo, audioSource, mp3Path));
    }
}
