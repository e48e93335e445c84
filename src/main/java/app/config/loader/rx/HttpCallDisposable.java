/*
 * Ties one OkHttp Call, created from the request and client at construction, to an RxJava emitter
 * so that disposing the stream cancels the call. HttpConfigSource uses its AtomicBoolean state as
 * a once-only gate before the call runs. buildError turns a failed response into a LoaderError
 * that carries the body text and the status code.
 */
package app.config.loader.rx;

import android.util.Log;

import okio.RealBufferedSource;

import com.dradario.custompromos.loader.LoaderError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.ObservableEmitter;

public final class HttpCallDisposable extends AtomicBoolean implements io.reactivex.disposables.Disposable {

    public final Call call;
    public final ObservableEmitter<? super ConfigHttpResult> observer;

    public HttpCallDisposable(Request request, OkHttpClient client, ObservableEmitter<ConfigHttpResult> observer) {
        Call cc = client.newCall(request);
        this.call = cc;
        this.observer = observer;
    }

    public final Throwable buildError(Response response) {
        String errorBoy;
        int code = response.code();

        // Stays "Undefined error" if reading the body throws an IOException.
        String exceptionMessage = "Undefined error";
        try {
            RealBufferedSource http2source = (RealBufferedSource) x.a.b0.b.a_2.H(response.body().source());
            // Drains the whole underlying source into the buffer so that readUtf8 returns the
            // complete body.
            http2source.bufferField.writeAll(http2source.source);
            exceptionMessage = http2source.bufferField.readUtf8();
        } catch (IOException ignorable) {

        }
        errorBoy = exceptionMessage;
        return new LoaderError(errorBoy, code);
    }

    @Override
    public void dispose() {
        Log.d("LoaderRxAdapter", "unsubscribe");
        this.call.cancel();
    }

    @Override
    public boolean isDisposed() {
        return this.call.isCanceled();
    }
}
