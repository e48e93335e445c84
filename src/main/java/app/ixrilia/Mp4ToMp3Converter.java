/*
 * Converts a downloaded audio file for a video into an mp3 at mp3Path when subscribed, embedding
 * author, title and album art. It emits Mp3FileSaved on success. The audio and album art paths
 * come from the YouTube files repository, keyed by the video id and the chosen audio source.
 */
package app.ixrilia;

import app.download.model.VideoInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class Mp4ToMp3Converter implements ObservableOnSubscribe<IxriLiaEffect> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final VideoInfo videoInfo;
    public final VideoInfo.VideoSource audioSource;
    public final String mp3Path;

    public Mp4ToMp3Converter(IxriLiaFeature.IxriLiaActionHandler owner, VideoInfo videoInfo,
                             VideoInfo.VideoSource audioSource, String mp3Path) {
        this.owner = owner;
        this.videoInfo = videoInfo;
        this.audioSource = audioSource;
        this.mp3Path = mp3Path;
    }

    @Override
    public final void subscribe(ObservableEmitter<IxriLiaEffect> emitter) {
        try {
            // Nothing is looked up or converted if the subscriber has already disposed.
            if (!emitter.isDisposed()) {
                String m4aAudioPath = owner.youtubeFilesRepository.getVideoFilePath(videoInfo.videoId, audioSource);
                if (m4aAudioPath == null) {
                    throw new RuntimeException("Can't find m4a audio file");
                }
                String albumPath = owner.youtubeFilesRepository.getAlbumArtFilePath(videoInfo.videoId);
                String title = videoInfo.title;
                String author = videoInfo.author;
                // A fresh converter is taken from the provider on each subscription, and any
                // non-zero return counts as failure. albumPath is passed along without a null
                // check.
                if (owner.mp4toMp3ConverterProvider.invoke()
                        .convertMp4ToMp3(m4aAudioPath, mp3Path, author, title, albumPath) != 0) {
                    throw new RuntimeException("Can't convert mp4 to mp3");
                }
                emitter.onNext(IxriLiaEffect.Mp3FileSaved.INSTANCE);
            }
        } catch (Throwable e) {
            // tryOnError does not throw when downstream is already gone. The onComplete that
            // follows has no effect once an error has ended the emitter.
            emitter.tryOnError(e);
        }
        emitter.onComplete();
    }
}
