/*
 * Handles a close click on the resized view by passing resizeManager.e and a ResizeCloseConsumer
 * to Objects.onNotNull.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.ResizeManager;

final public class ResizeCloseClickListener implements ClosableView.OnCloseClickListener {

    public final ResizeManager resizeManager;

    public ResizeCloseClickListener(ResizeManager resizeManager) {
        this.resizeManager = resizeManager;
    }

    @Override
    public void onCloseClick() {
        // The manager is passed rather than the button, so the button is fetched only when the
        // consumer runs.
        Objects.onNotNull(resizeManager.e, new ResizeCloseConsumer(resizeManager));

    }
}
