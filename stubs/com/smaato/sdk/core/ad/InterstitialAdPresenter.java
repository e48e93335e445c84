// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.InterstitialAdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter extends AdPresenter {

    public static interface Listener {
        void onAdError(InterstitialAdPresenter presenter);

        void onClose(InterstitialAdPresenter presenter);

        void onAdImpressed(InterstitialAdPresenter presenter);
    }

    private final AdInteractor adInteractor = new AdInteractor();

    private boolean released;

    public AdInteractor getAdInteractor() {
        return adInteractor;
    }

    /** A presenter can be shown until it is released. */
    public boolean isValid() {
        return !released;
    }

    @Override
    public void release() {
        released = true;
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
