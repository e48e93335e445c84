// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

public interface SMAInterstitialNetworkEvent {
    String getNetworkName();
}
