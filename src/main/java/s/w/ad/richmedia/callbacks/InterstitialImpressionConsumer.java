/*
 * Reports an interstitial impression first to its listener and then to the web view viewability
 * tracker, so the listener learns of it before the tracker records it.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Objects;

public final class InterstitialImpressionConsumer implements Consumer<InterstitialAdPresenter.Listener> {
    public final InterstitialAd2 ad;
    public final WebViewViewabilityTracker viewabilityTracker;

    public InterstitialImpressionConsumer(final InterstitialAd2 ad, final WebViewViewabilityTracker viewabilityTracker) {
        this.ad = ad;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public final void accept(final InterstitialAdPresenter.Listener listener) {
        final InterstitialAd2 ad = this.ad;
        final WebViewViewabilityTracker viewabilityTracker = this.viewabilityTracker;
        // Only the ad is null-checked; a null tracker fails after the listener has already been
        // told.
        Objects.requireNonNull(ad);
        listener.onAdImpressed(ad);
        viewabilityTracker.trackImpression();
    }
}
