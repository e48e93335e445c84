/*
 * Defers the HTTP request: each call() builds a fresh HttpConfigSource over the same request and
 * client and wraps it in ObservableCreate, so nothing is sent until that observable is subscribed,
 * and each subscription issues its own call.
 */
package app.config.loader.rx;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class ConfigRequestCallable implements Callable<ObservableCreate<ConfigHttpResult>> {

    public final Request request;
    public final OkHttpClient client;

    public ConfigRequestCallable(Request request, OkHttpClient client) {
        this.request = request;
        this.client = client;
    }

    @Override
    public ObservableCreate<ConfigHttpResult> call() throws Exception {
        HttpConfigSource requestSource = new HttpConfigSource (request, client);
        ObservableCreate<ConfigHttpResult> tGEngine = new ObservableCreate<>(requestSource);
        return tGEngine;
    }
}
