/*
 * Tells an EventListener that the fixed BannerView failed to load. It passes both that view and
 * the stored BannerError to onAdFailedToLoad.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class FailedToLoadNotifier implements Consumer<BannerView.EventListener> {

    public final BannerView bannerView;
    public final BannerError error;

    public FailedToLoadNotifier(BannerView bannerView, BannerError error) {
        this.bannerView = bannerView;
        this.error = error;
    }

    @Override
    public void accept(BannerView.EventListener listener) {
        listener.onAdFailedToLoad(bannerView, error);
    }
}
