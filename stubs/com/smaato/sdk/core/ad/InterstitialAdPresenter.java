// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.InterstitialAdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter extends AdPresenter {

    public static interface Listener {
        void onAdError(InterstitialAdPresenter presenter);

        void onClose(InterstitialAdPresenter presenter);

        void onAdImpressed(InterstitialAdPresenter presenter);
    }

    public AdInteractor getAdInteractor() {
        return null;
    }

    public boolean isValid() {
        return false;
    }

    public String getAdSpaceId() {
        return null;
    }

    public String getSessionId() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }
}
