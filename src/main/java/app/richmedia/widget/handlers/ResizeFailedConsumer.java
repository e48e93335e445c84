/*
 * Reports a resize failure to a listener with an error message fixed at construction, so each
 * distinct message needs its own instance.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.ResizeManager;

final public class ResizeFailedConsumer implements Consumer<ResizeManager.Listener> {

    public final String errorMessage;

    public ResizeFailedConsumer(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public final void accept(ResizeManager.Listener listener) {
        listener.onResizeFailed(errorMessage);
    }
}
