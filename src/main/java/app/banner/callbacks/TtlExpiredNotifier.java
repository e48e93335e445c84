/*
 * Tells each EventListener it is applied to that the fixed BannerView's ad TTL has expired, by
 * calling onAdTTLExpired with that view.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TtlExpiredNotifier implements Consumer<BannerView.EventListener> {

    public final BannerView bannerView;

    public TtlExpiredNotifier(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void accept(BannerView.EventListener listener) {
        listener.onAdTTLExpired(bannerView);
    }
}
