// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialEventsCache (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public interface InterstitialEventsCache {
    Object a_2 = null;

    void notifyEvent(String arg0, AdEvent arg1);
}
