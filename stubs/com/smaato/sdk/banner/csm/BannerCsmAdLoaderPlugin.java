// Stand-in for Smaato SDK type com.smaato.sdk.banner.csm.BannerCsmAdLoaderPlugin (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;

public class BannerCsmAdLoaderPlugin {
    public BannerCsmAdLoaderPlugin(AdPresenterNameShaper adPresenterNameShaper, Object value) {
    }
}
