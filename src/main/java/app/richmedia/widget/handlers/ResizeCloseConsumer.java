/*
 * Tells a resize listener that close was clicked, passing the close button of resizeManager.d,
 * which is looked up when accept runs.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.ResizeManager;

final public class ResizeCloseConsumer implements Consumer<ResizeManager.Listener> {

    public final ResizeManager resizeManager;

    public ResizeCloseConsumer(ResizeManager resizeManager) {
        this.resizeManager = resizeManager;
    }

    @Override
    public final void accept(ResizeManager.Listener listener) {
        listener.onCloseClicked(resizeManager.d.getCloseButton());
    }
}
