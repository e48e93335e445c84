package app.promo.activity2;

import android.os.Handler;

import app.promo.dependencies.app.AppDependencies;
import app.promo.loader.HtmlLoader;

import com.dradario.custompromos.promos.activities.HtmlActivity;

import io.reactivex.functions.Consumer;

/**
 * Given AppDependencies, starts loading url. handler and runnable are kept so the listener can
 * cancel the timeout on success.
 */
public final class HtmlLoadConsumer<T> implements Consumer<T> {
    public final HtmlActivity activity;
    public final String url;
    public final Handler handler;
    public final Runnable runnable;

    public HtmlLoadConsumer(HtmlActivity activity, String url, Handler handler, Runnable runnable) {
        this.activity = activity;
        this.url = url;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void accept(T dependencies) {
        HtmlLoader htmlLoader = ((AppDependencies) dependencies).htmlLoader();
        // On a cache hit the listener runs synchronously, before this call returns.
        htmlLoader.load(url, new HtmlLoadListener(this));
    }
}
