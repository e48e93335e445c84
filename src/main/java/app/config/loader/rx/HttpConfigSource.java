/*
 * Runs one config HTTP request per subscription and turns its outcome into RxJava signals.
 * subscribe registers an HttpCallDisposable with the emitter, so disposal cancels the call, and
 * then executes the call synchronously on the subscribing thread. A 200 emits the code, headers
 * and body, and any other 2xx or a 304 emits the code alone. Every other status, and any
 * exception, reaches the subscriber as an error unless it has already been disposed.
 */
package app.config.loader.rx;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class HttpConfigSource implements ObservableOnSubscribe<ConfigHttpResult> {

    public Request request;
    public OkHttpClient client;

    public HttpConfigSource(Request request, OkHttpClient client) {
        this.request = request;
        this.client = client;
    }

    @Override
    public void subscribe(ObservableEmitter<ConfigHttpResult> observer) throws Exception {
        HttpCallDisposable disposable = new HttpCallDisposable(request, client, observer);
        ((io.reactivex.ObservableEmitter) observer).setDisposable(disposable);

        if (disposable.compareAndSet(false, true)) {
            Response response = null;

            try {
                // Blocks until a response arrives; a dispose in the meantime cancels the call, and
                // the resulting exception is handled in the catch below.
                response = disposable.call.execute();
                Map<String, String> headerMap;
                Headers headers;
                int code = response.code();

                String body;
                // This is checked before isSuccessful, so 4xx and 5xx become a LoaderError; e.g. a
                // 404 yields a LoaderError holding the body text and 404.
                if (code >= 400) {
                    if (!((io.reactivex.ObservableEmitter) disposable.observer).isDisposed()) {
                        Throwable error = disposable.buildError(response);
                        // tryOnError returns false when the downstream can no longer take the
                        // error, and the error then goes to x.a.b0.b.a_2.q1.
                        if (!((io.reactivex.ObservableEmitter) disposable.observer).tryOnError(error)) {
                            x.a.b0.b.a_2.q1(error);
                        }
                    }
                } else if (response.isSuccessful() || code == 304) {
                    if (!((io.reactivex.ObservableEmitter) disposable.observer).isDisposed()) {
                        // Only a 200 reads headers and body; a 204 or 304 emits
                        // ConfigHttpResult(code, null, null), which gets empty headers and a null
                        // body.
                        if (code == 200) {
                            headers = response.headers();
                            int i = 0;
                            if (headers == null) {
                                throw new IllegalArgumentException("headers can\'t be null!");
                            }
                            // A repeated header name keeps only its last value, because put
                            // overwrites earlier entries; names keep their received casing, so
                            // lookups are case-sensitive.
                            HashMap headerMap_tmp = new HashMap();
                            for (; i < headers.size(); i++) {
                                headerMap_tmp.put(headers.name(i), headers.value(i));
                            }
                            headerMap = Collections.unmodifiableMap(headerMap_tmp);
                            body = response.body().string();
                            ((io.reactivex.ObservableEmitter) disposable.observer).onNext(new ConfigHttpResult(code, headerMap, body));
                        } else {
                            response.close();
                            ((io.reactivex.ObservableEmitter) disposable.observer).onNext(new ConfigHttpResult(code, null, null));
                        }
                        ((io.reactivex.ObservableEmitter) disposable.observer).onComplete();
                    }
                } else {
                    if (!((io.reactivex.ObservableEmitter) disposable.observer).isDisposed()) {
                        Throwable error = disposable.buildError(response);
                        if (!((io.reactivex.ObservableEmitter) disposable.observer).tryOnError(error)) {
                            x.a.b0.b.a_2.q1(error);
                        }
                    }
                }
            } catch (Exception ex) {
                Log.d("LoaderRxAdapter", "exception in handling of response  : " + ex);
                // Closes the body source so that a response which failed mid-handling does not
                // keep holding its connection.
                if (response != null && response.body() != null && response.body().source() != null) {
                    try {
                        response.body().source().close();
                    } catch (Exception ignored) {
                    }
                }
                x.a.b0.b.a_2.g2(ex);
                if (!((io.reactivex.ObservableEmitter) disposable.observer).isDisposed()) {
                    if (!((io.reactivex.ObservableEmitter) disposable.observer).tryOnError(ex)) {
                        x.a.b0.b.a_2.q1(ex);
                    }
                }
            }
        }
    }
}
