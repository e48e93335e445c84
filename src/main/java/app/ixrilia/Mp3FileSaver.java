/*
 * Saves a finished mp3 stream into the track library under the mp3 file's base name, tagged with
 * the video link. The repository's progress Flowable is exposed as an Observable of floats.
 */
package app.ixrilia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;

public final class Mp3FileSaver implements Function<InputStream, Observable<Float>> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String mp3Path;
    public final String videoLink;

    public Mp3FileSaver(IxriLiaFeature.IxriLiaActionHandler owner, String mp3Path, String videoLink) {
        this.owner = owner;
        this.mp3Path = mp3Path;
        this.videoLink = videoLink;
    }

    @Override
    public final Observable<Float> apply(InputStream inputStream) throws IOException {
        // Only the last path component is kept, so a path ending in dir/song.mp3 gives song.mp3.
        // The length passed on is whatever available() reports at this moment.
        String name = new File(mp3Path).getName();
        Flowable<Float> saving = owner.trackLibraryRepository
                .saveTrack(inputStream, name, inputStream.available(), videoLink);
        return new ObservableFromPublisher<>(saving);
    }
}
