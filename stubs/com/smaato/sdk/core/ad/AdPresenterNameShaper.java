// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdPresenterNameShaper (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdPresenterNameShaper {
    public String shapeName(AdFormat adFormat, Class<?> type) {
        return null;
    }
}
