/*
 * Consumer that calls onAdFailedToLoad on a core CSM presenter listener, passing listener.this$0
 * as the failing presenter; the reference is read at the time of each call.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;

public final class FailedToLoadNotifier implements Consumer<CsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl$a listener;
    public FailedToLoadNotifier(InterstitialCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }

    public final void accept(CsmAdPresenter.Listener presenterListener) {
        presenterListener.onAdFailedToLoad(this.listener.this$0);
    }
}
