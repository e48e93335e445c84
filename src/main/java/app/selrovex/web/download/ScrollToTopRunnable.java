/*
 * When run, scrolls the downloaded-tracks list back to position 0, but only if the library view
 * model reports that the sorting changed; otherwise it does nothing.
 */
package app.selrovex.web.download;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dj.mixer.music.pro.sound.effects.R;

import app.library.track.mapping.LibraryViewModel;

public final class ScrollToTopRunnable implements Runnable {
    /**
     * The model is consulted when the runnable executes, not when it is built, so the flag's value
     * at run time decides whether to scroll.
     */
    public final LibraryViewModel model;
    public final WebTracksFragment fragment;

    public ScrollToTopRunnable(LibraryViewModel model, WebTracksFragment fragment) {
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LibraryViewModel model0 = model;
        Fragment callback = fragment;
        if (model0.getSortingChanged()) {
            RecyclerView rvWebDownloadedTracks = callback.getView() == null ? null : callback.getView().findViewById(R.id.rvWebDownloadedTracks);
            // scrollToPosition jumps straight to the position, without animation.
            rvWebDownloadedTracks.scrollToPosition(0);
        }
    }
}
