/*
 * Consumer that calls onAdOpened on an interstitial CSM presenter listener, passing
 * listener.this$0 as the opened presenter; the reference is read on each call rather than stored.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;

public final class OpenedNotifier implements Consumer<InterstitialCsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl$a listener;
    public OpenedNotifier(InterstitialCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }
    public final void accept(InterstitialCsmAdPresenter.Listener presenterListener) {
        presenterListener.onAdOpened(this.listener.this$0);
    }
}
