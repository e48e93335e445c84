/*
 * Combines a fixed list of viewability trackers into one tracker. Each interface call wraps its
 * work in a consumer and passes it to dispatch. Dispatch posts a single task to the UI thread, and
 * that task runs the consumer over the trackers in list order. Subclasses add their own event
 * types through the same dispatch.
 */
package analytics.viewability;

import android.view.View;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public abstract class ViewabilityTrackerList<T extends ViewabilityTracker> implements ViewabilityTracker {

    public final List<T> trackers;

    public ViewabilityTrackerList(List<T> trackers) {
        // Stored through Lists.toImmutableList; posted tasks read this field when they run, not
        // when they are queued.
        this.trackers = Lists.toImmutableList(trackers);
    }

    // Applies the consumer to every tracker on the UI thread.
    public final void dispatch(Consumer<? super T> consumer) {
        // One task covers all trackers, so for a single call they are reached in list order on the
        // UI thread.
        Threads.runOnUi(new TrackerDispatchTask(this, consumer));
    }

    @Override
    public final void registerFriendlyObstruction(View view) {
        dispatch(new FriendlyObstructionAddConsumer(view));
    }

    @Override
    public final void removeFriendlyObstruction(View view) {
        dispatch(new FriendlyObstructionRemoveConsumer(view));
    }

    @Override
    public final void startTracking() {
        dispatch(ViewabilityTracker::startTracking);
    }

    @Override
    public final void stopTracking() {
        dispatch(ViewabilityTracker::stopTracking);
    }

    @Override
    public final void trackImpression() {
        dispatch(ViewabilityTracker::trackImpression);
    }

    @Override
    public void trackLoaded() {
        // Unlike the other overrides, this one is not final, so a subclass may change how the
        // loaded event is sent.
        dispatch(ViewabilityTracker::trackLoaded);
    }
}
