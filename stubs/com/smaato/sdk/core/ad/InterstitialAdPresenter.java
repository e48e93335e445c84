// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.InterstitialAdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter {

    public static interface Listener {
    }

    public Object getAdInteractor() {
        return null;
    }

    public Object isValid() {
        return null;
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
