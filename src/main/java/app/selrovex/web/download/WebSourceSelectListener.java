/*
 * When clicked, hides the tvWebUrlPaste view and pushes WebPasteState.Cleared into the fragment's
 * webEvents relay. WebStateEventRouter maps Cleared to ClearAction.
 */
package app.selrovex.web.download;

import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

public final class WebSourceSelectListener implements View.OnClickListener {
    public final WebTracksFragment fragment;

    public WebSourceSelectListener(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebTracksFragment callback = fragment;

        View tvWebUrlPaste = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebUrlPaste);
        tvWebUrlPaste.setVisibility(View.GONE);

        callback.webEvents.accept(WebPasteState.Cleared.INSTANCE);
    }
}
