// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdPresenter {

    public static interface Listener {
        void onTTLExpired(AdPresenter adPresenter);

        void onAdClicked(AdPresenter adPresenter);

        void onAdImpressed(AdPresenter adPresenter);
    }

    public void release() {
    }
}
