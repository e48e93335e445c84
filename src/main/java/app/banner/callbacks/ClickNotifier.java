/*
 * Tells each EventListener it is applied to that the fixed BannerView was clicked, by calling
 * onAdClicked with that view.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ClickNotifier implements Consumer<BannerView.EventListener> {

    public final BannerView bannerView;

    public ClickNotifier(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void accept(BannerView.EventListener listener) {
        listener.onAdClicked(bannerView);
    }
}
