/*
 * Runs each consumer in the list against the same activity, in list order. An empty list does
 * nothing, and the first exception stops the remaining consumers and reaches the caller.
 */
package app.promo.flow;

import android.app.Activity;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ChainedActivityConsumer<T> implements Consumer<Activity> {
    public final List<Consumer<Activity>> actions;

    public ChainedActivityConsumer(List<Consumer<Activity>> actions) {
        this.actions = actions;
    }

    @Override
    public void accept(Activity activity) throws Exception {
        for (Consumer<Activity> action : actions) {
            action.accept(activity);
        }
    }
}
