/*
 * Runs the Runnable passed to accept and then calls schedule() on the this$0 field of the stored
 * RepeatableActionScheduler.a, so each completed run is followed by another scheduling request.
 */
package app.richmedia.relay;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;

import java.util.Objects;

public final class RepeatingTaskRunner implements Consumer {
    public final RepeatableActionScheduler.a action;

    public RepeatingTaskRunner(RepeatableActionScheduler.a action) {
        this.action = action;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        RepeatableActionScheduler.a action = this.action;
        Runnable runnable = (Runnable) obj;
        // A null action throws here, before the runnable runs, so no work is done without the
        // follow-up schedule call.
        Objects.requireNonNull(action);
        // If run() throws, the schedule() call below is skipped.
        runnable.run();
        // Reschedule on the scheduler that owns the action
        action.this$0.schedule();
    }
}
