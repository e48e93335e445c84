/*
 * When run, passes resizeManager.e and a ResizedConsumer to Objects.onNotNull, so a completed
 * resize can be reported from a Runnable.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.widget.ResizeManager;

final public class ResizeRunnable implements Runnable {

    public final ResizeManager resizeManager;

    public ResizeRunnable(ResizeManager resizeManager) {
        this.resizeManager = resizeManager;
    }

    @Override
    public final void run() {
        Objects.onNotNull(resizeManager.e, new ResizedConsumer(resizeManager));
    }
}
