// Stand-in for Smaato SDK type com.smaato.sdk.video.ad.VideoAdLoaderPlugin (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;

public class VideoAdLoaderPlugin {
    public VideoAdLoaderPlugin(AdPresenterNameShaper adPresenterNameShaper, Object value) {
    }
}
