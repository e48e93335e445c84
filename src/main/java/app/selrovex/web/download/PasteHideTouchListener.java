/*
 * Hides the tvWebUrlPaste view on every touch event delivered to the attached view, including
 * moves and releases as well as the first press.
 */
package app.selrovex.web.download;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

public final class PasteHideTouchListener implements View.OnTouchListener {
    public final WebTracksFragment fragment;

    public PasteHideTouchListener(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Fragment callback = fragment;

        View tvWebUrlPaste = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebUrlPaste);
        tvWebUrlPaste.setVisibility(View.GONE);

        // Returning false leaves the event unconsumed, so the touched view's own click or scroll
        // handling still runs.
        return false;
    }
}
