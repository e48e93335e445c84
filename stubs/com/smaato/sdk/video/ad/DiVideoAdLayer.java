// Stand-in for Smaato SDK type com.smaato.sdk.video.ad.DiVideoAdLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

public class DiVideoAdLayer {
    public static DiRegistry createRegistry(AdPresenterNameShaper adPresenterNameShaper, Object value) {
        return new DiRegistry();
    }
}
