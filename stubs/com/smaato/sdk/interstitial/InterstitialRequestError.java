// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialRequestError (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    public InterstitialRequestError(InterstitialError interstitialError, String text1, String text2) {
    }
}
