// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialAdActivity$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity$a {
    public InterstitialAdActivity this$0;

    public static int b;
}
