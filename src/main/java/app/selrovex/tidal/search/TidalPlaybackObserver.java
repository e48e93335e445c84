/*
 * Reacts to a pair of (playback allowed, track) for the search screen. When playback is allowed
 * and the track is available, it builds a TidalTrackInfo from the track and hands it to the
 * fragment's callback. When playback is allowed but the track is unavailable, it shows an
 * informational dialog. When playback is not allowed, it asks the callback for the premium flow.
 * The fragment's callback must be set before the first emission, because both callback paths end
 * in a thrown exception when it is null.
 */
package app.selrovex.tidal.search;


import tidal.api.model.TidalTrackInfo;
import app.tidal.playlist.tracks.item.LibraryItem;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalPlaybackObserver implements Consumer {
    public final TidalSearchFragment owner;

    public TidalPlaybackObserver(TidalSearchFragment tidalSearchFragment) {
        this.owner = tidalSearchFragment;
    }

    @Override
    public final void accept(Object obj) {
        TidalSearchFragment tidalSearchFragment = this.owner;
        Pair pair = (Pair) obj;
        Intrinsics.g(tidalSearchFragment, "this$0");
        // Unboxing throws if the first element is null, so the pair must carry a non-null Boolean.
        boolean allowed = (Boolean) pair.getFirst();
        LibraryItem.Track track = (LibraryItem.Track) pair.getSecond();
        if (allowed) {
            if (track.isAvailable()) {
                TidalSearchFragment.Callback callback = tidalSearchFragment.callback;
                if (callback == null) {
                    Intrinsics.n("callback");
                    throw null;
                }
                String title = track.getTitle();
                // A missing title or artist becomes an empty string, so TidalTrackInfo never
                // receives null for either. The numeric id is passed as its decimal string, so 42
                // becomes "42".
                if (title == null) {
                    title = "";
                }
                String artist = track.getArtist();
                // The second argument is true for every selection made here.
                callback.onTrackSelected(new TidalTrackInfo(String.valueOf(track.getId()), title,
                        artist != null ? artist : "", track.getImageId()), true);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(tidalSearchFragment.requireContext());
                builder.setTitle("Track is not available");
                builder.setMessage("The track cannot be played because it is not available.");
                // The OK button uses the shared no-op listener, so tapping it triggers no extra
                // work beyond the dialog's own handling.
                TidalDialogNoOpClickListener noOpListener = TidalDialogNoOpClickListener.instance;
                builder.setPositiveButton("OK", noOpListener);
                builder.show();
            }
        } else {
            TidalSearchFragment.Callback callback = tidalSearchFragment.callback;
            if (callback == null) {
                Intrinsics.n("callback");
                throw null;
            }
            callback.onPremiumRequired();
        }
    }
}
