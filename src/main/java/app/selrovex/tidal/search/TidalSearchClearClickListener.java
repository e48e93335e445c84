/*
 * Click handler that empties the search input by setting null text on the EditText
 * etTidalSearchInput inside the owning fragment's view.
 */
package app.selrovex.tidal.search;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalSearchClearClickListener implements View.OnClickListener {
    public final TidalSearchFragment owner;

    public TidalSearchClearClickListener(TidalSearchFragment tidalSearchFragment) {
        this.owner = tidalSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner;
        Intrinsics.g(fragment, "this$0");
        // The input is looked up from the fragment's current view on each click, so that view must
        // exist when the listener fires.
        View root = fragment.getView();
        ((EditText) (root == null ? null : root.findViewById(R.id.etTidalSearchInput))).setText(null);
    }
}
