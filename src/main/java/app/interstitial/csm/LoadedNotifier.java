/*
 * Consumer that calls onAdLoaded on a core CSM presenter listener, passing listener.this$0 as the
 * loaded presenter; the reference is taken when accept runs.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a;

public final class LoadedNotifier implements Consumer<CsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl$a listener;
    public LoadedNotifier(InterstitialCsmAdPresenterImpl$a listener) {
        this.listener = listener;
    }

    public final void accept(CsmAdPresenter.Listener presenterListener) {
        presenterListener.onAdLoaded(this.listener.this$0);
    }
}
