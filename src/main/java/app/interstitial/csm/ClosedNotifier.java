/*
 * Consumer that calls onAdClosed on a presenter listener, passing listener.this$0 as the closed
 * presenter. That reference is read on each call, not captured at construction.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;

public final class ClosedNotifier implements Consumer<InterstitialCsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl$a listener;
    public ClosedNotifier(InterstitialCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }
    public final void accept(InterstitialCsmAdPresenter.Listener presenterListener) {
        presenterListener.onAdClosed(this.listener.this$0);
    }
}
