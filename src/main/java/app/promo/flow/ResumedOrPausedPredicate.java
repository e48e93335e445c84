/*
 * Accepts only RESUMED and PAUSED lifecycle events. The controller uses it to choose which events
 * feed its state subject, so other states never replace the latest resume-or-pause value.
 */
package app.promo.flow;

import app.lifecycle2.LifecycleEvent;
import io.reactivex.functions.Predicate;

public final class ResumedOrPausedPredicate<T> implements Predicate<LifecycleEvent> {
    @Override
    public boolean test(LifecycleEvent activityState) {
        LifecycleEvent.State state = activityState.state;
        if (!(
                state == LifecycleEvent.State.RESUMED ||
                        state == LifecycleEvent.State.PAUSED)
        ) {
            return false;
        } else {
            return true;
        }
    }

    public ResumedOrPausedPredicate() {
        super();
    }

    public static final ResumedOrPausedPredicate INSTANCE = new ResumedOrPausedPredicate();
}
