// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdRequest (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public interface AdRequest {

    public static class Builder {
        public Object setAdSettings(AdSettings adSettings) {
            return null;
        }
    }

    Object getAdSettings();
}
