/*
 * Accepts lifecycle events in the RESUMED state; the controller uses it to wait for a resumed
 * activity before running promo tasks.
 */
package app.promo.flow;

import app.lifecycle2.LifecycleEvent;
import io.reactivex.functions.Predicate;

public final class ResumedPredicate<T> implements Predicate<LifecycleEvent> {
    @Override
    public boolean test(LifecycleEvent activityState) {
        return activityState.state == LifecycleEvent.State.RESUMED;
    }

    public ResumedPredicate() {
        super();
    }

    public static final ResumedPredicate INSTANCE = new ResumedPredicate();
}
