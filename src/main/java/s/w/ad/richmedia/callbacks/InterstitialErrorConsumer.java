/*
 * Reports a failed interstitial to its listener and then closes it, passing the ad that owns the
 * stored URL resolve callback.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialErrorConsumer implements Consumer<InterstitialAdPresenter.Listener> {
    public final InterstitialAd2.UrlResolveCallback state;

    public InterstitialErrorConsumer(final InterstitialAd2.UrlResolveCallback state) {
        this.state = state;
    }

    @Override
    public final void accept(final InterstitialAdPresenter.Listener listener) {
        final InterstitialAd2.UrlResolveCallback state = this.state;
        // The listener receives onAdError before onClose for the same ad.
        listener.onAdError(state.outer);
        listener.onClose(state.outer);
    }
}
