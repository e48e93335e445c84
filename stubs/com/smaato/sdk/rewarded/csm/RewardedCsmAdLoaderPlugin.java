// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.RewardedCsmAdLoaderPlugin (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;

public class RewardedCsmAdLoaderPlugin {
    public RewardedCsmAdLoaderPlugin(AdPresenterNameShaper adPresenterNameShaper, Object value) {
    }
}
