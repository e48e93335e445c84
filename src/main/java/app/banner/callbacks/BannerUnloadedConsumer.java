/*
 * Reports a banner load failure with the ad-unloaded code to the BannerView passed in. The shared
 * instance holds no state, so one serves all callers.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerUnloadedConsumer implements Consumer {
    public static final BannerUnloadedConsumer INSTANCE = new BannerUnloadedConsumer();

    @Override
    public final void accept(Object obj) {
        ((BannerView) obj).onAdFailedToLoad(BannerError.AD_UNLOADED);
    }
}
