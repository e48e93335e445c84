/*
 * Delivers a stored BannerError to the BannerView it is applied to, through that view's
 * onAdFailedToLoad.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerErrorNotifier implements Consumer<BannerView> {

    public final BannerError error;

    public BannerErrorNotifier(BannerError error) {
        this.error = error;
    }

    @Override
    public void accept(BannerView bannerView) {
        bannerView.onAdFailedToLoad(error);
    }
}
