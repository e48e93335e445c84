package app.deck.load;

import app.track.model2.TrackFile.TrackSource;
import io.reactivex.functions.Function;

/**
 * Turns the emitted string into a Loaded state; the source is always DJ.
 */
public final class LoadRequestMapper implements Function<String, LoadState.Loaded> {
  public final TrackToLoad toLoad;

  public LoadRequestMapper(TrackToLoad toLoad) {
    this.toLoad = toLoad;
  }

  @Override public final LoadState.Loaded apply(String s) {
    // The string goes in as the LoadedTrackInfo's filepath, keyed by the request's trackId.
    return new LoadState.Loaded(new LoadedTrackInfo(toLoad.id, s, TrackSource.DJ, null));
  }
}
