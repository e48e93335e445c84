/*
 * Removes one view from a tracker's friendly obstructions; ViewabilityTrackerList applies it to
 * every tracker it holds, mirroring FriendlyObstructionAddConsumer.
 */
package analytics.viewability;

import android.view.View;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class FriendlyObstructionRemoveConsumer implements Consumer<ViewabilityTracker> {

    public final View view;

    public FriendlyObstructionRemoveConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(ViewabilityTracker item) {
        item.removeFriendlyObstruction(view);
    }
}
