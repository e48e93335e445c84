/*
 * Manages the manager's pending subscription container in response to lifecycle events. Ordinal 0
 * puts a fresh CompositeDisposable in the field, and ordinal 3 disposes the current one. Null
 * states and all other ordinals are ignored.
 */
package app.config.helper;

import app.lifecycle2.LifecycleEvent;

public final class SubscriptionLifecycleConsumer<T> implements io.reactivex.functions.Consumer {

    public final PromoManager helper;

    public SubscriptionLifecycleConsumer(PromoManager promoManager) {
        this.helper = promoManager;
    }

    @Override
    public void accept(Object o) {
        LifecycleEvent.State state = ((LifecycleEvent) o).state;
        if (state != null) {
            // first state opens a new subscription container, the fourth disposes it
            switch (state.ordinal()) {
                case 0:
                    this.helper.logger.debug("ConfigHelper", "fromLibrary new subscription");
                    // The reference is replaced without disposing the old container; disposal only
                    // happens on ordinal 3.
                    this.helper.pendingSubscription = new io.reactivex.disposables.CompositeDisposable();
                    break;
                case 3:
                    this.helper.logger.debug("ConfigHelper", "release subscription");
                    io.reactivex.disposables.CompositeDisposable pendingSubscription = this.helper.pendingSubscription;
                    // The field may be null, for example when no ordinal-0 event has arrived yet.
                    // The disposed container stays in the field until the next ordinal 0 replaces
                    // it.
                    if (pendingSubscription != null) {
                        pendingSubscription.dispose();
                    }
                    break;
            }
        }
    }
}
