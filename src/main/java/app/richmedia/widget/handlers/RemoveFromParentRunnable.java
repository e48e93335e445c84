/*
 * Detaches resizeManager.d from its parent view when run; being a Runnable, it can be handed to
 * anything that executes Runnables.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.core.util.ViewUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;

final public class RemoveFromParentRunnable implements Runnable {

    public final ResizeManager resizeManager;

    public RemoveFromParentRunnable(ResizeManager resizeManager) {
        this.resizeManager = resizeManager;
    }

    @Override
    public final void run() {
        ViewUtils.removeFromParent(resizeManager.d);
    }
}
