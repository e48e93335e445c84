package app.util;

public class WrappedBiConsumer implements x.a.d0.b {

    public x.a.d0.b consumer;

    @Override
    public void accept(Object t, Object u) throws Exception {
        // consumer has no default, so accept before assignment throws NullPointerException.
        consumer.accept(t, u);
    }

}
