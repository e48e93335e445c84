// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialEventsCache (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public class InterstitialEventsCache {
    public Object a_2;

    public void notifyEvent(String text, AdEvent adEvent) {
    }

    public InterstitialEventsCache(Object value1, Object value2, Object value3, Object value4) {
    }
}
