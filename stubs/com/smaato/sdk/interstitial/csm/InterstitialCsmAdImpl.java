// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdImpl {
    public Object adPresenter;

    public Object listenerKey;

    public Object interstitialEventsCache;
}
