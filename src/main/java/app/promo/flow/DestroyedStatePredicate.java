/*
 * Accepts lifecycle events in the DESTROYED state whose activity reference still yields an
 * activity; a destroyed event with a cleared reference is rejected.
 */
package app.promo.flow;

import app.lifecycle2.LifecycleEvent;
import io.reactivex.functions.Predicate;

public final class DestroyedStatePredicate<T> implements Predicate<LifecycleEvent> {
    @Override
    public boolean test(LifecycleEvent activityState) {
        return activityState.activityRef.get() != null && activityState.state == LifecycleEvent.State.DESTROYED;
    }

    public DestroyedStatePredicate() {
        super();
    }

    public static final DestroyedStatePredicate INSTANCE = new DestroyedStatePredicate();
}
