/*
 * Handles the preview popup's play button by sending Idle to playEvents on every click.
 */
package app.syroria.di;

import android.view.View;

import playpreview.PlayPreviewAction;
import z.v.c.k;

public final class PlayClickListener implements View.OnClickListener {
    public final PreviewPopup owner;

    public PlayClickListener(PreviewPopup previewPopup) {
        this.owner = previewPopup;
    }

    @Override
    public final void onClick(View view) {
        PreviewPopup previewPopup = this.owner;
        k.g(previewPopup, "this$0");
        // Only the first click calls onHidden, because initialized is set right after and stays
        // true.
        if (!previewPopup.initialized) {
            previewPopup.onHidden();
            previewPopup.initialized = true;
        }
        previewPopup.playEvents.accept(PlayPreviewAction.Idle.INSTANCE);
    }
}
