/*
 * Turns a Boolean into a Completable. False gives one that finishes after the
 * notification-scheduling feature's first news, with TimestampConsumer run on subscription. True
 * gives a Completable that completes at once.
 */
package app.beltera;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class PremiumAwareScreensMapper implements Function {
    public final InitialScreenStore store;

    public PremiumAwareScreensMapper(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        InitialScreenStore initialScreenStore = this.store;
        Boolean bool = (Boolean) obj;
        Completable completable;
        if (!bool) {
            Single u = Observable.wrap(initialScreenStore.scheduleNotificationFeature.getNews()).firstOrError().doOnSubscribe(new TimestampConsumer(initialScreenStore));
            // The Single's value is dropped, so only success or error carries over; an empty news
            // stream fails through firstOrError.
            completable = new CompletableFromSingle<>(u);
        } else {
            completable = CompletableEmpty.INSTANCE;
        }
        return completable;
    }
}
