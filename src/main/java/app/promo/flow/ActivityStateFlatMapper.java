/*
 * For a resumed lifecycle event, subscribes to the promo task stream and wraps its first emitted
 * consumer in a Runnable tied to that event. Only the first element is taken, so each call yields
 * at most one Runnable.
 */
package app.promo.flow;

import app.lifecycle2.LifecycleEvent;
import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class ActivityStateFlatMapper<T, R> implements Function<LifecycleEvent, Object> {
    @Override
    public final Object apply(LifecycleEvent activityState) {
        return this.observable.map(new ActivityConsumerMapper<>(this, activityState)).firstElement();
    }

    public ActivityStateFlatMapper(PromoControllerImpl controller, Observable observable) {
        super();
        this.controller = controller;
        this.observable = observable;
    }


    public final PromoControllerImpl controller;

    public final Observable observable;
}
