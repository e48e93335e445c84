/*
 * Watches player actions for the preview popup. On Start it hides the loading progress (8 is
 * View.GONE) and shows the player container (0 is View.VISIBLE); every other action is ignored.
 */
package app.syroria.di;

import app.openfile.PlayerAction;
import io.reactivex.functions.Consumer;
import z.v.c.k;

public final class LoadingStateObserver implements Consumer {
    public final PreviewPopup owner;

    public LoadingStateObserver(PreviewPopup previewPopup) {
        this.owner = previewPopup;
    }

    @Override
    public final void accept(Object value) {
        PreviewPopup previewPopup = this.owner;
        PlayerAction playerAction = (PlayerAction) value;
        k.g(previewPopup, "this$0");
        if (k.c(playerAction, PlayerAction.Start.INSTANCE)) {
            previewPopup.loadingProgress.setVisibility(8);
            previewPopup.playerContainer.setVisibility(0);
        }
    }
}
