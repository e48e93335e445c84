// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialEventsCache (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.AdPresenter;

public class InterstitialEventsCache {
    public Object a_2;

    public void notifyEvent(String listenerKey, Object event) {
    }

    public InterstitialEventsCache(Object value1, Object value2, Object value3, Object value4) {
    }

    public void handleAdFailedToLoad(InterstitialRequestError interstitialRequestError, String text) {
    }

    public void handleAdLoaded(AdPresenter adPresenter, String text) {
    }
}
