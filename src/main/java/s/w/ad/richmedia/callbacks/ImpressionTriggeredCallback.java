/*
 * Turns an interactor's impression signal into an interstitial listener call. When the ad's
 * listener reference holds a listener, InterstitialImpressionConsumer reports the impression to it
 * and then records it with the viewability tracker.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

public final class ImpressionTriggeredCallback implements RichMediaAdInteractor.Callback {
    public final InterstitialAd2 ad;
    public final WebViewViewabilityTracker viewabilityTracker;

    public ImpressionTriggeredCallback(final InterstitialAd2 ad, final WebViewViewabilityTracker viewabilityTracker) {
        this.ad = ad;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public final void onImpressionTriggered() {
        final InterstitialAd2 ad = this.ad;
        final WebViewViewabilityTracker viewabilityTracker = this.viewabilityTracker;
        // With no listener, nothing is reported and the viewability tracker does not record the
        // impression either.
        Objects.onNotNull(ad.interstitialListener.get(), new InterstitialImpressionConsumer(ad, viewabilityTracker));
    }
}
