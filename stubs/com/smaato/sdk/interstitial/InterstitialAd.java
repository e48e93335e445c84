// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialAd (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
