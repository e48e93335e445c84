// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdPresenterImpl$a {
    public InterstitialCsmAdPresenterImpl this$0;
}
