/*
 * Turns a banner error into a listener call: given a listener, it calls onAdError with the outer
 * ad object of the stored banner state.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerErrorConsumer implements Consumer<BannerAdPresenter.Listener> {
    public final BannerAd.BannerAdState state;

    public BannerErrorConsumer(final BannerAd.BannerAdState state) {
        this.state = state;
    }

    @Override
    public final void accept(final BannerAdPresenter.Listener obj) {
        obj.onAdError(this.state.outer);
    }
}
