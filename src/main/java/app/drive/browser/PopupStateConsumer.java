/*
 * Clears the ixriLia feature when the web paste state reports that it was cleared.
 */
package app.drive.browser;

import app.ixrilia.IxriLiaAction;
import app.selrovex.web.download.WebPasteState;
import z.v.c.k;

public final class PopupStateConsumer implements io.reactivex.functions.Consumer {
    public final PlayerFeatureBundle owner;

    public PopupStateConsumer(PlayerFeatureBundle playerFeatureBundle) {
        this.owner = playerFeatureBundle;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        PlayerFeatureBundle playerFeatureBundle = this.owner;
        WebPasteState webPasteState = (WebPasteState) obj;
        k.g(playerFeatureBundle, "this$0");
        // Only the Cleared singleton passes this check; any other web paste state leaves the
        // ixriLia feature untouched and sends it nothing.
        if (k.c(webPasteState, WebPasteState.Cleared.INSTANCE)) {
            playerFeatureBundle.ixriLiaFeature.accept(IxriLiaAction.ClearAction.INSTANCE);
        }
    }
}
