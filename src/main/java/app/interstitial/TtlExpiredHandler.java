/*
 * Passes the interactor's TTL expiry on to an interstitial EventListener, reporting the
 * InterstitialAdImpl captured at construction rather than the interactor that fired.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.interstitial.EventListener;

import java.util.Objects;

public final class TtlExpiredHandler implements AdInteractor.TtlListener {

    public final InterstitialAdImpl ad;
    public final EventListener listener;

    public TtlExpiredHandler(InterstitialAdImpl ad, EventListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onTTLExpired(AdInteractor adInteractor) {
        // The interactor argument is ignored. A null ad throws NullPointerException here, before
        // the listener is reached.
        Objects.requireNonNull(ad);
        listener.onAdTTLExpired(ad);
    }
}
