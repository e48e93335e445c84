// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdImpl$a {
    public InterstitialCsmAdImpl this$0;
}
