package app.selrovex.tidal.search;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import dj.mixer.music.pro.sound.effects.R;

import selrovex.selection.TidalMorePopup;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Scrolls only when the model marks a new search. Any other update keeps the list's scroll
 * position.
 */
public final class TidalSearchScrollRunnable implements Runnable {
    public final TidalSearchViewModel model;
    public final TidalSearchFragment owner;

    public TidalSearchScrollRunnable(TidalSearchViewModel tidalSearchUiModel, TidalSearchFragment tidalSearchFragment) {
        this.model = tidalSearchUiModel;
        this.owner = tidalSearchFragment;
    }

    @Override
    public final void run() {
        TidalSearchViewModel tidalSearchUiModel = this.model;
        TidalSearchFragment tidalSearchFragment = this.owner;
        Intrinsics.g(tidalSearchUiModel, "$model");
        Intrinsics.g(tidalSearchFragment, "this$0");
        // On a new search, jump back to the top unless the popup is open
        if (tidalSearchUiModel.isNewSearch()) {
            boolean popupShowing = true;
            PopupWindow popup = (TidalMorePopup) tidalSearchFragment.popup;
            // A null popup counts as not showing, so the list scrolls when no popup was ever
            // created.
            if (popup == null || !popup.isShowing()) {
                popupShowing = false;
            }
            if (!popupShowing) {
                // This needs the fragment's view; a list diffed after the screen was closed finds
                // none, and nothing is scrolled.
                View view = tidalSearchFragment.getView();
                if (view == null) return;
                ((RecyclerView) (view == null ? null : view.findViewById(R.id.rvTidalSearchedTracks))).scrollToPosition(0);
            }
        }
    }
}
