/*
 * Holds a BannerViewLoader and accepts BannerViewLoader.c values; accept has no effect on either.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LoaderStateConsumer implements Consumer<BannerViewLoader.c> {

    public final BannerViewLoader loader;

    public LoaderStateConsumer(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public void accept(BannerViewLoader.c loaderState) {
        // no-op
    }
}
