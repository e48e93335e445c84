/*
 * Consumer that tells an interstitial CSM presenter listener that the ad's TTL expired, passing
 * the presenter captured at construction.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

import java.util.Objects;

public final class PresenterTtlExpiredNotifier implements Consumer<InterstitialCsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl presenter;

    public PresenterTtlExpiredNotifier(InterstitialCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public final void accept(InterstitialCsmAdPresenter.Listener presenterListener) {
        // A missing presenter throws NullPointerException here, before the listener is called. The
        // cast is to the field's own type and changes nothing.
        InterstitialCsmAdPresenterImpl presenterImpl = (InterstitialCsmAdPresenterImpl)Objects.requireNonNull(this.presenter);
        presenterListener.onTTLExpired(presenterImpl);
    }
}
