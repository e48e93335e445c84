/*
 * Turns a pair of content length and title into a stream of effects for downloading a track from a
 * url. Simulated opening progress comes first, then the opened stream is saved through
 * TrackStreamSaver.
 */
package app.ixrilia;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import kotlin.Pair;

public final class DownloadStreamMapper implements Function<Pair<Long, String>, Observable<IxriLiaEffect>> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String url;

    public DownloadStreamMapper(IxriLiaFeature.IxriLiaActionHandler owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final Observable<IxriLiaEffect> apply(Pair<Long, String> contentLengthAndTitle) {
        long contentLength = ((Number) contentLengthAndTitle.getFirst()).longValue();
        String title = contentLengthAndTitle.getSecond();
        StreamOpener streamOpener = new StreamOpener(owner, url);
        // startWith concatenates, so the stream is opened only after the simulated progress
        // completes. flatMap does not delay errors and sets no concurrency limit, though the
        // callable yields just one stream.
        return new ObservableFromCallable<>(streamOpener)
                .flatMap(new TrackStreamSaver(owner, title, url, contentLength), false, Integer.MAX_VALUE)
                .startWith(owner.simulateProgress().map(FloatToStreamEvent.INSTANCE));
    }
}
