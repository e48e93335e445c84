/*
 * Reports an impression of the fixed BannerView to each EventListener it is applied to, by calling
 * onAdImpression with that view.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ImpressionNotifier implements Consumer<BannerView.EventListener> {

    public final BannerView bannerView;

    public ImpressionNotifier(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void accept(BannerView.EventListener listener) {
        listener.onAdImpression(bannerView);
    }
}
