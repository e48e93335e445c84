/*
 * Chooses how to load a track for a link once its YouTube id is known. A track already in the
 * library is replayed from there. Otherwise a YouTube video, or a plain url when the id is blank,
 * is fetched. Each path returns an Observable of effects that begins with a marker or simulated
 * progress. For stored tracks and plain urls, that Observable ends with Success once the inner
 * work completes.
 */
package app.ixrilia;

import app.library.storage.model.AnalyzedTrack;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.text.StringsKt;

public final class LinkSourceResolver implements Function<String, Observable<IxriLiaEffect>> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String link;

    public LinkSourceResolver(IxriLiaFeature.IxriLiaActionHandler owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final Observable<IxriLiaEffect> apply(String youtubeId) {
        // YoutubeIdExtractor returns an empty string for links it can't match, so a blank id means
        // a plain url.
        boolean isYoutubeVideo = !StringsKt.isBlank(youtubeId);

        // Resolve files from local storage
        AnalyzedTrack existingTrack;
        if (isYoutubeVideo) {
            existingTrack = owner.trackLibraryRepository.getTrackByVideoId(youtubeId);
        } else {
            existingTrack = owner.trackLibraryRepository.getTrack(link);
        }

        Observable<IxriLiaEffect> result;
        if (existingTrack == null) {
            if (isYoutubeVideo) {
                // Load mp3 from video
                Observable<IxriLiaEffect> loading =
                        new SingleCreate<>(new VideoInfoEmitter(owner, link))
                                .flatMapObservable(new VideoInfoLoader(owner, link));
                // YoutubeLink is emitted before the video info Single is subscribed. That Single
                // is built by VideoInfoEmitter, whose errors carry the messages ErrorMapper looks
                // for.
                result = loading.startWith(IxriLiaEffect.YoutubeLink.INSTANCE);
            } else {
                // Load mp3 from mp3 url
                Observable<IxriLiaEffect> loading =
                        new ObservableCreate<>(new TrackInfoEmitter(owner, link))
                                .switchMap(new DownloadStreamMapper(owner, link))
                                .startWith(owner.simulateProgress().map(FloatToMimeChecked.INSTANCE));
                // switchMap drops the previous download if the track info source emits again.
                // Success follows only a normal completion of everything before it, never an
                // error.
                result = loading.concatWith(
                        new ObservableJust<IxriLiaEffect>(IxriLiaEffect.Success.INSTANCE));
            }
        } else {
            // Load from local storage
            Observable<IxriLiaEffect> progress = owner.trackLibraryRepository
                    .observeDownloadProgress(existingTrack)
                    .map(WebViewEvent.INSTANCE);
            // Stored tracks skip all network work: repository download progress is mapped to
            // effects and followed by Success.
            result = progress.concatWith(
                    new ObservableJust<IxriLiaEffect>(IxriLiaEffect.Success.INSTANCE));
        }
        return result;
    }
}
