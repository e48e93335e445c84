/*
 * Turns each task consumer from the promo task stream into a Runnable. The Runnable is bound to
 * the lifecycle event that was current when the tasks were requested, so the task later runs
 * against that event's activity.
 */
package app.promo.flow;

import app.lifecycle2.LifecycleEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ActivityConsumerMapper<T, R> implements Function<Consumer, Runnable> {
    @Override
    public final Runnable apply(Consumer consumer) {
        return new SafeConsumerRunnable(this, consumer);
    }

    public ActivityConsumerMapper(ActivityStateFlatMapper parent, LifecycleEvent activityState) {
        super();
        this.parent = parent;
        this.activityState = activityState;
    }


    public final ActivityStateFlatMapper parent;

    public final LifecycleEvent activityState;
}
