/*
 * Saves an opened download stream into the track library. It first emits StreamReady and then the
 * repository's save progress as Mp3Loading effects. The filename comes from the title when there
 * is one and otherwise from the url.
 */
package app.ixrilia;

import android.net.Uri;

import java.io.InputStream;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.collections.CollectionsKt;

public final class TrackStreamSaver implements Function<InputStream, Observable<IxriLiaEffect>> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String title;
    public final String url;
    public final long contentLength;

    public TrackStreamSaver(IxriLiaFeature.IxriLiaActionHandler owner, String title, String url,
                            long contentLength) {
        this.owner = owner;
        this.title = title;
        this.url = url;
        this.contentLength = contentLength;
    }

    @Override
    public final Observable<IxriLiaEffect> apply(InputStream stream) {
        Observable<IxriLiaEffect> streamOpened =
                new ObservableJust<IxriLiaEffect>(IxriLiaEffect.StreamReady.INSTANCE);
        String filename = title;
        // A null title falls back to the url's last path segment, so a path ending in
        // music/song.mp3 gives song.mp3.
        if (filename == null) {
            // Fall back to the last path segment, then to the tail of the url
            Uri uri = Uri.parse(url);
            List<String> pathSegments;
            if (uri != null && (pathSegments = uri.getPathSegments()) != null) {
                filename = CollectionsKt.lastOrNull(pathSegments);
            } else {
                filename = null;
            }
            // With no path segments, lastOrNull yields null and the last min(10, length)
            // characters are used. A 25-character url keeps its final 10, while a 6-character one
            // is kept whole.
            if (filename == null) {
                int length = url.length();
                filename = url.substring(length - (10 > length ? length : 10));
            }
        }
        // contentLength is the first value of the pair from DownloadStreamMapper and is passed on
        // unchanged as the expected size.
        Flowable<IxriLiaEffect> saving = owner.trackLibraryRepository
                .saveTrack(stream, filename, contentLength, url)
                .map(FloatToLoading.INSTANCE);
        // concatWith subscribes to the save only after StreamReady has been emitted, and
        // ObservableFromPublisher bridges the Flowable into the Observable chain.
        return streamOpened.concatWith(new ObservableFromPublisher<>(saving));
    }
}
