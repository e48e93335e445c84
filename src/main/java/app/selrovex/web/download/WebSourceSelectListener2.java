/*
 * Does the same steps as WebSourceSelectListener but pushes WebPasteState.Initial, which
 * WebStateEventRouter maps to StartLoading. PasteHideListener behaves exactly the same way.
 */
package app.selrovex.web.download;

import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

public final class WebSourceSelectListener2 implements View.OnClickListener {
    public final WebTracksFragment fragment;

    public WebSourceSelectListener2(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WebTracksFragment callback = fragment;

        View tvWebUrlPaste = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebUrlPaste);
        tvWebUrlPaste.setVisibility(View.GONE);

        callback.webEvents.accept(WebPasteState.Initial.INSTANCE);
    }
}
