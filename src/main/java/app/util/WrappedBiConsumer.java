/*
 * Forwards accept to the consumer field, which must be assigned before the first call.
 */
package app.util;

public class WrappedBiConsumer<T, U> implements io.reactivex.functions.BiConsumer<T, U> {

    public io.reactivex.functions.BiConsumer consumer;

    @Override
    public void accept(Object t, Object u) throws Exception {
        consumer.accept(t, u);
    }

}
