/*
 * Serves as a Throwable-to-Single function whose argument is never read. It opens a catalog stream
 * for the track URL and writes that stream into the track library under the track id. Once every
 * progress value from the write has been discarded and the write completes, it emits the stored
 * path for that same id.
 */
package app.deck.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import dj.catalog.DjCatalogSource;
import io.reactivex.functions.Function;

public final class StreamLoadMapper implements Function<Throwable, io.reactivex.SingleSource<String>> {
  public final LoadTrackFeature.LoadTrackActor owner;
  public final TrackToLoad toLoad;

  public StreamLoadMapper(LoadTrackFeature.LoadTrackActor owner, TrackToLoad toLoad) {
    this.owner = owner;
    this.toLoad = toLoad;
  }

  @Override public final io.reactivex.Single<String> apply(Throwable it) throws IOException {
    DjCatalogSource cynoMexRepository = owner.cynoMexRepository;
    String trackUrl = toLoad.trackUrl;
    // A null URL reaches openStream as an empty string, not as null.
    if (trackUrl == null) {
      trackUrl = "";
    }
    InputStream inputStream = cynoMexRepository.openStream(trackUrl);
    // InputStream.available() only estimates the bytes readable without blocking, and that
    // estimate is what writeTrackFile receives as its length argument.
    int available = inputStream.available();
    io.reactivex.Flowable<Float> loading = owner.trackLibrary.writeTrackFile(toLoad.id, inputStream, available);
    // Throws NullPointerException here if writeTrackFile returned null.
    Objects.requireNonNull(loading);
    // The path is read for the same trackId that was written.
    return new io.reactivex.internal.operators.flowable.FlowableIgnoreElementsCompletable(loading).andThen(owner.trackLibrary.getTrackPath(toLoad.id));
  }
}
