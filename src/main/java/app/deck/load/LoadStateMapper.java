/*
 * Maps each Tidal playback state to at most one load action. A loaded track yields its info, and a
 * state without an error yields an empty stream. An error with no loaded track yields a
 * TrackToLoadAction for the track id that was loading.
 */
package app.deck.load;

import app.track.model2.TrackFile.TrackSource;
import app.library.storage.model.RawTrackInfo;
import app.tidal.playback.TidalPlaybackState;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;

public final class LoadStateMapper implements Function<TidalPlaybackState, Observable<?>> {

  public static final LoadStateMapper INSTANCE = new LoadStateMapper();

  @Override public final Observable<?> apply(TidalPlaybackState state) {
    Observable<?> actions;
    RawTrackInfo track = state.getLoadedTrackInfo();
    // Loaded track info takes priority, even when the error flag is also set.
    if (track != null) {
      actions = new ObservableJust<>(new LoadAction.LoadTrackInfoAction(track));
    } else if (!state.getWithError()) {
      actions = ObservableEmpty.INSTANCE;
    } else {
      // Only the id and the TIDAL source are filled in; the other four TrackToLoad arguments are
      // null.
      actions = new ObservableJust<>(new LoadAction.TrackToLoadAction(
          new TrackToLoad(state.getLoadingTrackId(), TrackSource.TIDAL, null, null, null, null)));
    }
    return actions;
  }
}
