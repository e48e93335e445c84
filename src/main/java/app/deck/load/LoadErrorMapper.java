/*
 * Turns any load error into a LoadFailed state that carries both the error and the TrackToLoad
 * given at construction.
 */
package app.deck.load;

import io.reactivex.functions.Function;

public final class LoadErrorMapper implements Function<Throwable, LoadState.LoadFailed> {
  public final TrackToLoad toLoad;

  public LoadErrorMapper(TrackToLoad toLoad) {
    this.toLoad = toLoad;
  }

  @Override public final LoadState.LoadFailed apply(Throwable it) {
    return new LoadState.LoadFailed(toLoad, it);
  }
}
