// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialAdActivity$b (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity$b {
    public InterstitialAdActivity this$0;
}
