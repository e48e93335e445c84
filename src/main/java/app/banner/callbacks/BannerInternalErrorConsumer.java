/*
 * Reports a banner load failure with the internal-error code to the BannerView it is given. One
 * shared instance is enough because it holds no state.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerInternalErrorConsumer implements Consumer {
    public static final BannerInternalErrorConsumer INSTANCE = new BannerInternalErrorConsumer();

    @Override
    public final void accept(Object obj) {
        ((BannerView) obj).onAdFailedToLoad(BannerError.INTERNAL_ERROR);
    }
}
