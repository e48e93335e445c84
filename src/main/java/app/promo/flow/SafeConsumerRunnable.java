/*
 * Runs a promo task consumer against the activity held by the lifecycle event that its mapper
 * captured. When that activity reference is cleared, the task is skipped. Exceptions from the
 * consumer are logged under the CONSUMER tag and do not reach the subscriber.
 */
package app.promo.flow;

import android.app.Activity;

import app.logging.Logger2;
import io.reactivex.functions.Consumer;

public final class SafeConsumerRunnable implements Runnable {
    @Override
    public final void run() {
        Activity activity = parent.activityState.activityRef.get();
        if (activity != null) {
            Consumer currentConsumer = consumer;
            Logger2 logger = parent.parent.controller.logger;

            try {
                currentConsumer.accept(activity);
            } catch (Exception e) {
                logger.logException("CONSUMER", e);
            }
        }
    }

    public SafeConsumerRunnable(ActivityConsumerMapper parent, Consumer consumer) {
        super();
        this.parent = parent;
        this.consumer = consumer;
    }


    public final ActivityConsumerMapper parent;

    public final Consumer consumer;
}
