package app.json;

import android.util.Log;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

import app.lifecycle.service.ServiceLocator;

public final class FeatureParseTask<V> implements Callable {
    public FeatureParseTask(ProviderMapper request, ServiceLocator provider) {
        this.request = request;
        this.provider = provider;
    }

    @Override
    public final Object call() {
        Log.d("Threading", "parsing thread id = " + Thread.currentThread().getId());
        // findService gives null on a missing key or a logged parse error; that case yields an
        // empty Observable.
        Object service = this.provider.findService(request.key, request.type);
        if (service == null) {
            return Observable.empty();
        }
        return Observable.just(service);
    }

    public final ProviderMapper request;
    public final ServiceLocator provider;

}
