/*
 * Turns a link's fetched metadata into one (content length, title) pair, but only after checking
 * that its MIME type is audio. Any other type, a missing type, missing metadata or a failing fetch
 * ends in an error instead.
 */
package app.ixrilia;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Reads the headers of the link: only an audio file goes on, as its content length and title (the
 * title may be null).
 */
public final class TrackInfoEmitter implements ObservableOnSubscribe<Pair<Long, String>> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String link;

    public TrackInfoEmitter(IxriLiaFeature.IxriLiaActionHandler owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final void subscribe(ObservableEmitter<Pair<Long, String>> emitter) {
        try {
            Triple<String, String, Long> metadata = owner.downloadTrackRepository.fetchMetadata(link);
            String mimeType = metadata != null ? metadata.getFirst() : null;
            // For example, "audio/mpeg" passes, while "text/html" throws into the catch below.
            if (mimeType == null || !mimeType.startsWith("audio/")) {
                throw new RuntimeException("Not an audio file: " + mimeType);
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(new Pair<>(metadata.getThird(), metadata.getSecond()));
                emitter.onComplete();
            }
        } catch (Throwable e) {
            // tryOnError drops the error when the subscriber has already disposed, instead of
            // passing it to RxJava's global error handler.
            emitter.tryOnError(e);
        }
    }
}
