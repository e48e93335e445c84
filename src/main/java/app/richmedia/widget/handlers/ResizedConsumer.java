/*
 * Tells a resize listener that the resize completed, passing the close button of resizeManager.d.
 * It mirrors ResizeCloseConsumer but calls onResized instead of onCloseClicked.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.ResizeManager;

final public class ResizedConsumer implements Consumer<ResizeManager.Listener> {

    public final ResizeManager resizeManager;

    public ResizedConsumer(ResizeManager resizeManager) {
        this.resizeManager = resizeManager;
    }

    @Override
    public final void accept(ResizeManager.Listener listener) {
        listener.onResized(resizeManager.d.getCloseButton());
    }
}
