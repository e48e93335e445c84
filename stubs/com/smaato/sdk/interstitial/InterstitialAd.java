// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialAd (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
    /** The colour behind the ad in its activity; null keeps the activity's own. */
    protected Integer backgroundColor;

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }
}
