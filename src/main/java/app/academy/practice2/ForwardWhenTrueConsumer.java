/*
 * For each Boolean item that is true, passes TRUE to the given consumer and then sends Pause to
 * the practice feature; a false item triggers nothing.
 */
package app.academy.practice2;

import app.practice.session.PracticeAction;
import io.reactivex.functions.Consumer;

public final class ForwardWhenTrueConsumer implements Consumer {

    public final Consumer startTimerEvent;
    public final PracticeDependencies dependencies;

    public ForwardWhenTrueConsumer(Consumer startTimerEvent, PracticeDependencies practiceDependencies) {
        this.startTimerEvent = startTimerEvent;
        this.dependencies = practiceDependencies;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        Consumer startTimerEvent = this.startTimerEvent;
        PracticeDependencies practiceDependencies = this.dependencies;
        // A null item throws here when unboxed rather than being skipped.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            // The consumer is called before Pause is sent, so it sees the event first.
            startTimerEvent.accept(Boolean.TRUE);
            practiceDependencies.practiceFeature.accept(PracticeAction.Pause.INSTANCE);
        }
    }
}
