/*
 * When clicked, hides the tvWebUrlPaste view and then calls onDismiss on the fragment's
 * trackSelectedCallback.
 */
package app.selrovex.web.download;

import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

public final class TrackSelectedClickListener implements View.OnClickListener {
    public final WebTracksFragment fragment;

    public TrackSelectedClickListener(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebTracksFragment callback = fragment;

        View tvWebUrlPaste = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebUrlPaste);
        tvWebUrlPaste.setVisibility(View.GONE);

        // The hint is already hidden before the callback runs, whatever the callback then does.
        callback.trackSelectedCallback.onDismiss();
    }
}
