/*
 * Reacts to a pair of a boolean and a library track by driving the tracks fragment. When the flag
 * is set, an available track is handed to the callback as selected and an unavailable one brings
 * up an alert. When the flag is clear, the callback is asked to open search. The fragment's
 * callback must be assigned before any pair arrives, or an uninitialized-property exception is
 * thrown.
 */
package app.login.ui;

import androidx.appcompat.app.AlertDialog;
import app.tidal.playlist.tracks.item.LibraryItem;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import tidal.api.model.TidalTrackInfo;

public final class PlaybackStateConsumer implements Consumer {
  public final TidalTracksFragment owner;

  public PlaybackStateConsumer(TidalTracksFragment owner) {
    this.owner = owner;
  }

  @Override public final void accept(final Object p1) {
    TidalTracksFragment owner = this.owner;
    // The item is cast without a check, so anything other than a Pair fails here with a
    // ClassCastException.
    Pair<Boolean, LibraryItem.Track> pair = (Pair) p1;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    boolean isPlaying = ((Boolean) pair.getFirst()).booleanValue();
    LibraryItem.Track track = (LibraryItem.Track) pair.getSecond();
    if (isPlaying) {
      if (track.isAvailable()) {
        TidalTracksFragment.Callback callback = owner.callback;
        if (callback == null) {
          Intrinsics.throwUninitializedPropertyAccessException("callback");
          throw null;
        }
        String title;
        String artist;
        // A null title or artist becomes an empty string, so TidalTrackInfo always gets non-null
        // text. The id is passed through String.valueOf, and false goes as the second argument.
        callback.onTrackSelected(new TidalTrackInfo(String.valueOf(track.getId()),
                (title = track.getTitle()) == null ? "" : title,
                (artist = track.getArtist()) == null ? "" : artist, track.getImageId()), false);
      } else {
        // requireContext throws if the fragment is detached when the pair arrives.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.requireContext());
        dialogBuilder.setTitle("Track is not available");
        dialogBuilder.setMessage("The track cannot be played because it is not available.");
        UnavailableDialogOkListener okListener = UnavailableDialogOkListener.INSTANCE;
        dialogBuilder.setPositiveButton("OK", okListener);
        dialogBuilder.show();
      }
    } else {
      TidalTracksFragment.Callback callback = owner.callback;
      if (callback == null) {
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
      }
      callback.onSearchRequested();
    }
  }
}
