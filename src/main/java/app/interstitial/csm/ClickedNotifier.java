/*
 * Consumer that tells a presenter listener its ad was clicked, passing the presenter captured at
 * construction.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

import java.util.Objects;

public final class ClickedNotifier implements Consumer<InterstitialCsmAdPresenter.Listener> {
    public final InterstitialCsmAdPresenterImpl presenter;
    public ClickedNotifier(InterstitialCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public final void accept(InterstitialCsmAdPresenter.Listener presenterListener) {

        // A missing presenter throws NullPointerException here, before the listener sees anything.
        // The cast is to the field's own type and changes nothing.
        final InterstitialCsmAdPresenterImpl presenterImpl = (InterstitialCsmAdPresenterImpl)Objects.requireNonNull(this.presenter);
        presenterListener.onAdClicked(presenterImpl);
    }
}
