/*
 * Tells an interstitial presenter listener that the stored ad closed.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class InterstitialCloseConsumer implements Consumer<InterstitialAdPresenter.Listener> {
    public final InterstitialAd2 ad;

    public InterstitialCloseConsumer(final InterstitialAd2 ad) {
        this.ad = ad;
    }

    @Override
    public final void accept(final InterstitialAdPresenter.Listener listener) {
        final InterstitialAd2 ad = this.ad;
        // A null ad throws NullPointerException here, before onClose is reached.
        Objects.requireNonNull(ad);
        listener.onClose(ad);
    }
}
