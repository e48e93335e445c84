/*
 * Handles a URL that could not be resolved. It logs an error and hides the content view's progress
 * indicator if the view is still referenced. It then reports an error followed by a close to the
 * interstitial listener, if one is set.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;

public final class InvalidUrlRunnable implements Runnable {
    public final InterstitialAd2.UrlResolveCallback state;

    public InvalidUrlRunnable(final InterstitialAd2.UrlResolveCallback state) {
        this.state = state;
    }

    @Override
    public final void run() {
        final InterstitialAd2.UrlResolveCallback state = this.state;
        state.outer.logger.error(LogDomain.AD, "The url seems to be invalid");
        Objects.onNotNull(state.outer.contentViewRef.get(), HideProgressConsumer.INSTANCE);
        Objects.onNotNull(state.outer.interstitialListener.get(), new InterstitialErrorConsumer(state));
    }
}
