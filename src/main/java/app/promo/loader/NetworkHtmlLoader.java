/*
 * Loads banner HTML by url. It answers from the ObjectCache when an entry exists under the key
 * t_2.G(url) and otherwise fetches over HTTP. prefetch and load share one path and differ only in
 * whether a callback is passed.
 */
package app.promo.loader;

import android.content.Context;
import android.util.Log;

import app.config.loader.rx.ConfigRequestCallable;

import com.facebook.login.t_2;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableDefer;
import io.reactivex.schedulers.Schedulers;

public final class NetworkHtmlLoader implements HtmlLoader {
    public static final String TAG = "d";

    public final ObjectCache cache;
    public final Context context;

    public NetworkHtmlLoader(ObjectCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public void prefetch(String url) {
        loadHtml(url, null);
    }

    @Override
    public void load(String url, HtmlLoader.HtmlLoadCallback callbacks) {
        loadHtml(url, callbacks);
    }

    public final void loadHtml(String url, HtmlLoader.HtmlLoadCallback callbacks) {
        // On a cache hit the callback runs synchronously on the calling thread before load
        // returns. With a null callback, as in prefetch, a hit only logs.
        if (cache.contains(t_2.G(url))) {
            Log.d(TAG, "Htlm banner is getting from cache by " + url + ".");
            if (callbacks != null) {
                String html = cache.get(t_2.G(url), String.class);
                callbacks.onSuccess(html);
            }
        } else {
            Log.d(TAG, "Start loading html banner from " + url + ".");
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
            OkHttpClient client = new OkHttpClient();
            ConfigRequestCallable callable = new ConfigRequestCallable(request, client);

            // ObservableDefer calls the callable on subscription, and firstElement turns the
            // stream into a Maybe. The request runs on the io scheduler and the observer is called
            // on the main thread, where HtmlLoadListener updates views.
            new ObservableDefer<>(callable)
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HtmlLoadObserver(url, callbacks));
        }
    }
}
