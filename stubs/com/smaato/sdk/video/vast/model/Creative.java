// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Creative (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public interface Creative {

    public static class Builder {
        public void setLinear(Object value) {
        }

        public void setUniversalAdId(UniversalAdId universalAdId) {
        }

        public void setCompanionAds(Object companionAds) {
        }
    }
}
