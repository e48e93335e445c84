// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.InterstitialCsmAdLoaderPlugin (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;

public class InterstitialCsmAdLoaderPlugin {
    public InterstitialCsmAdLoaderPlugin(AdPresenterNameShaper adPresenterNameShaper, Object value) {
    }
}
