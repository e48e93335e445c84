/*
 * Sends the store's first install time to the notification scheduling feature as a
 * PromoAction.Update whenever a Disposable is accepted.
 */
package app.beltera;

import app.notification.promo.PromoAction;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class TimestampConsumer implements Consumer<Disposable> {
    public final InitialScreenStore store;

    public TimestampConsumer(InitialScreenStore initialStartScreenCoordinator) {
        this.store = initialStartScreenCoordinator;
    }

    @Override
    public final void accept(Disposable disposable) throws Exception {
        // firstInstallTime is read at call time and boxed into a Long, so the update carries the
        // store's current value.
        this.store.scheduleNotificationFeature.accept(new PromoAction.Update(Long.valueOf(this.store.firstInstallTime)));
    }
}
