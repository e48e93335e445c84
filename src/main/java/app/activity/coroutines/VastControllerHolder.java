/*
 * Implements OverlayView.Listener and only stores the VAST controller it is built with; it
 * declares no methods of its own.
 */
package app.activity.coroutines;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.graphics.OverlayView;

public final class VastControllerHolder implements OverlayView.Listener {
    public final HyprMXVastViewController vastController;

    public VastControllerHolder(HyprMXVastViewController vastController) {
        this.vastController = vastController;
    }

}
