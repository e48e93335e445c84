/*
 * Tells each EventListener it is applied to that the fixed BannerView has loaded, by calling
 * onAdLoaded with that view.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LoadedNotifier implements Consumer<BannerView.EventListener> {

    public final BannerView bannerView;

    public LoadedNotifier(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void accept(BannerView.EventListener listener) {
        listener.onAdLoaded(bannerView);
    }
}
