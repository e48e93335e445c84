/*
 * Wraps a list of activity consumers in one ChainedActivityConsumer; the shared INSTANCE is the
 * last map step of the controller's promo task stream.
 */
package app.promo.flow;

import java.util.List;

import io.reactivex.functions.Function;

public final class ConsumersToObservable<T, R> implements Function<List, ChainedActivityConsumer> {
    @Override
    public final ChainedActivityConsumer apply(List consumers) {
        return new ChainedActivityConsumer<>(consumers);
    }

    public ConsumersToObservable() {
        super();
    }


    public static final ConsumersToObservable INSTANCE = new ConsumersToObservable();
}
