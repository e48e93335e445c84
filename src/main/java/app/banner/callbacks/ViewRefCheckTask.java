/*
 * Runnable that reads the banner view reference held by the outer loader. It passes the view to
 * BannerUnloadedConsumer.INSTANCE only when the reference is non-null.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.Objects;

public final class ViewRefCheckTask implements Runnable {

    public final BannerViewLoader.a_2 outer;

    public ViewRefCheckTask(BannerViewLoader.a_2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        Objects.onNotNull(outer.this$0.bannerViewRef.get(), BannerUnloadedConsumer.INSTANCE);
    }
}
