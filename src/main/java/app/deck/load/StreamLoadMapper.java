package app.deck.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import dj.catalog.DjCatalogSource;
import io.reactivex.functions.Function;

/**
 * The incoming error is not inspected; every failure leads to loading from the catalog stream.
 */
public final class StreamLoadMapper implements Function<Throwable, Object> {
  public final LoadTrackFeature.LoadTrackActor owner;
  public final TrackToLoad toLoad;

  public StreamLoadMapper(LoadTrackFeature.LoadTrackActor owner, TrackToLoad toLoad) {
    this.owner = owner;
    this.toLoad = toLoad;
  }

  @Override public final Object apply(Throwable it) throws IOException {
    DjCatalogSource cynoMexRepository = owner.cynoMexRepository;
    String trackUrl = toLoad.trackUrl;
    // A null trackUrl is replaced by an empty string before openStream is called.
    if (trackUrl == null) {
      trackUrl = "";
    }
    InputStream inputStream = cynoMexRepository.openStream(trackUrl);
    // The size passed on is whatever available() reports right after opening.
    int available = inputStream.available();
    io.reactivex.Flowable<Float> loading = owner.trackLibrary.loadStream(toLoad.trackId, inputStream, available);
    // Throws NullPointerException here if loadStream returned null.
    Objects.requireNonNull(loading);
    // Progress is observed for the same trackId that was loaded.
    return new io.reactivex.internal.operators.flowable.FlowableIgnoreElementsCompletable(loading).andThen(owner.trackLibrary.observeProgress(toLoad.trackId));
  }
}
