/*
 * Tells the banner's listener, through BannerUnloadConsumer, that the ad was unloaded; if the
 * banner holds no listener, running it does nothing.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.util.Objects;

public final class UnloadBannerRunnable implements Runnable {
    public final BannerAd.BannerAdState state;

    public UnloadBannerRunnable(final BannerAd.BannerAdState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        final BannerAd.BannerAdState state = this.state;
        Objects.onNotNull(state.outer.listener.get(), new BannerUnloadConsumer(state));
    }
}
