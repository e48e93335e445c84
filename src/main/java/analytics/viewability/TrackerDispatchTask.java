/*
 * Runnable that applies one consumer to every tracker in a ViewabilityTrackerList, so the whole
 * loop can be posted to a thread as one task.
 */
package analytics.viewability;

import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackerDispatchTask implements Runnable {

    public final ViewabilityTrackerList trackers;
    public final Consumer consumer;

    public TrackerDispatchTask(ViewabilityTrackerList trackers, Consumer consumer) {
        this.trackers = trackers;
        this.consumer = consumer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Uses raw types; dispatch is where the consumer's type is checked against the list.
        Iterables.forEach(trackers.trackers, consumer);
    }
}
