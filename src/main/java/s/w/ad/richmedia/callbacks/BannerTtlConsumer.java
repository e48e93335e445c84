/*
 * Tells a banner presenter listener that the stored ad's time-to-live has expired.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class BannerTtlConsumer implements Consumer<BannerAdPresenter.Listener> {
    public final BannerAd ad;

    public BannerTtlConsumer(final BannerAd ad) {
        this.ad = ad;
    }

    @Override
    public final void accept(final BannerAdPresenter.Listener listener) {
        final BannerAd ad = this.ad;
        // A null ad throws NullPointerException here, before the listener is called.
        Objects.requireNonNull(ad);
        listener.onTTLExpired(ad);
    }
}
