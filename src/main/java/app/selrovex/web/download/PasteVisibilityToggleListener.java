/*
 * Toggles the tvWebUrlPaste view on click: a visible view becomes GONE, and any other state
 * becomes VISIBLE.
 */
package app.selrovex.web.download;

import android.view.View;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

public final class PasteVisibilityToggleListener implements View.OnClickListener {
    public final WebTracksFragment fragment;

    public PasteVisibilityToggleListener(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment callback = fragment;

        int tvWebUrlPasteVisibility = (callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebUrlPaste)).getVisibility();
        // Only VISIBLE counts as shown. INVISIBLE is treated like GONE, so clicking while the hint
        // is INVISIBLE makes it VISIBLE.
        boolean isVisible = tvWebUrlPasteVisibility == View.VISIBLE;

        // The same id is looked up a second time to write the new state.
        View tvWebUrlPaste = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebUrlPaste);
        tvWebUrlPaste.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }
}
