/*
 * Forwards a window focus change to a BannerViewLoader by building the loader's focus-changed flow
 * and subscribing to it on the loader's main executor.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WindowFocusChangedConsumer implements Consumer<BannerViewLoader> {

    public final boolean focused;

    public WindowFocusChangedConsumer(boolean focused) {
        this.focused = focused;
    }

    @Override
    public void accept(BannerViewLoader bannerViewLoader) {
        // static read whose value is not used
        int viewField = BannerView.a;
        // subscribe is called with no callbacks, so nothing here reacts to the flow's values or
        // errors.
        bannerViewLoader.bannersWindowFocusChangedFlow(focused)
                .subscribeOn(bannerViewLoader.executors.main())
                .subscribe();
    }
}
