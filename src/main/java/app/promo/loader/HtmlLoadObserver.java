/*
 * Maybe observer for an HTML request that passes the HTTP result to the loader callback, which may
 * be null. A response body goes to onSuccess, and a missing body or a request error goes to
 * onError. An empty Maybe only logs, so the callback hears nothing.
 */
package app.promo.loader;

import android.util.Log;

import app.config.loader.rx.ConfigHttpResult;

public final class HtmlLoadObserver extends io.reactivex.observers.DisposableMaybeObserver {
    public final String url;
    public final HtmlLoader.HtmlLoadCallback callback;

    public HtmlLoadObserver(String url, HtmlLoader.HtmlLoadCallback callback) {
        super();
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        Log.d(
                NetworkHtmlLoader.TAG,
                "Loading html banner from " + url + " finished successfully."
        );
    }

    @Override
    public void onError(Throwable e) {
        Log.e(
                NetworkHtmlLoader.TAG,
                "Error has occurred during loading html banner from " + url,
                e
        );
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onSuccess(Object response) {
        // This cast assumes the Maybe emits a ConfigHttpResult; any other type throws a
        // ClassCastException.
        String responseBody = ((ConfigHttpResult) response).body;
        if (responseBody != null) {
            if (callback != null) {
                callback.onSuccess(responseBody);
            }
        } else {
            if (callback != null) {
                callback.onError(new IllegalArgumentException("No response body!"));
            }
        }
    }
}
