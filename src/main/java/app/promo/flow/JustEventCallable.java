/*
 * Supplies a one-item Observable of the stored analytics event; a deferred Observable calls it, so
 * the stream is built at each subscription.
 */
package app.promo.flow;

import app.analytics4.AnalyticsEvent;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class JustEventCallable<V> implements Callable<Observable<AnalyticsEvent>> {

    @Override
    public final Observable<AnalyticsEvent> call() {
        return Observable.just(this.event);
    }

    public JustEventCallable(final AnalyticsEvent event) {
        super();
        this.event = event;
    }


    public final AnalyticsEvent event;
}
