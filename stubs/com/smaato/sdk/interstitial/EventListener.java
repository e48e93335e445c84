// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.EventListener (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public class EventListener {
    public Object onAdTTLExpired(Object arg0) {
        return null;
    }

    public Object onAdError(Object arg0, InterstitialError arg1) {
        return null;
    }

    public Object onAdClicked(InterstitialAd arg0) {
        return null;
    }

    public Object onAdImpression(InterstitialAd arg0) {
        return null;
    }

    public Object onAdFailedToLoad(InterstitialRequestError arg0) {
        return null;
    }

    public Object onAdClosed(InterstitialAd arg0) {
        return null;
    }

    public Object onAdOpened(InterstitialAd arg0) {
        return null;
    }
}
