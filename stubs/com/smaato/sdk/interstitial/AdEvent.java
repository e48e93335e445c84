// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.AdEvent (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public class AdEvent {

    public static enum Type {
        CLICK,
        CLOSE,
        ERROR,
        IMPRESS,
        OPEN,
        TTL_EXPIRED
    }

    public AdEvent(Object value, InterstitialError interstitialError) {
    }
}
