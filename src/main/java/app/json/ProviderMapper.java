/*
 * flatMap function: for each ServiceLocator emitted, returns a deferred Observable that runs a
 * FeatureParseTask for this key and type on the io scheduler. The lookup therefore happens at
 * subscription time, off the emitting thread.
 */
package app.json;

import app.lifecycle.service.ServiceLocator;

public final class ProviderMapper<T, R> implements io.reactivex.functions.Function {
    public ProviderMapper(String key, Class type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        ServiceLocator provider = (ServiceLocator) value;
        FeatureParseTask task = new FeatureParseTask<>(this, provider);
        return (new io.reactivex.internal.operators.observable.ObservableDefer<>(task)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final String key;
    public final Class type;

}
