/*
 * Consumer that calls onTTLExpired on an interstitial CSM presenter listener, passing
 * listener.this$0 as the expired presenter; the reference is read on each call.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;

public final class TtlExpiredNotifier implements Consumer<InterstitialCsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl$a listener;
    public TtlExpiredNotifier(InterstitialCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }

    public final void accept(InterstitialCsmAdPresenter.Listener presenterListener) {
        presenterListener.onTTLExpired(this.listener.this$0);
    }
}
