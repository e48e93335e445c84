/*
 * Tells a banner presenter listener that the ad behind the stored state was unloaded;
 * UnloadBannerRunnable creates it only when a listener is present.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerUnloadConsumer implements Consumer<BannerAdPresenter.Listener> {
    public final BannerAd.BannerAdState state;

    public BannerUnloadConsumer(final BannerAd.BannerAdState state) {
        this.state = state;
    }

    @Override
    public final void accept(final BannerAdPresenter.Listener obj) {
        obj.onAdUnload(this.state.outer);
    }
}
