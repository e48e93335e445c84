// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Creative (ad service, not rebuilt): the parts that
// CreativeParser reads from a Creative element.
package com.smaato.sdk.video.vast.model;

/**
 * Each build snapshots the builder's current fields into a new read-only Creative, so later setter
 * calls leave creatives already built unchanged; linear and companionAds are untyped.
 */
public interface Creative {
    String id();

    UniversalAdId universalAdId();

    Object companionAds();

    Object linear();

    public static class Builder {
        private String id;
        private Object linear;
        private UniversalAdId universalAdId;
        private Object companionAds;

        public void setId(String id) {
            this.id = id;
        }

        public void setLinear(Object value) {
            this.linear = value;
        }

        public void setUniversalAdId(UniversalAdId universalAdId) {
            this.universalAdId = universalAdId;
        }

        public void setCompanionAds(Object companionAds) {
            this.companionAds = companionAds;
        }

        public Creative build() {
            String id = this.id;
            UniversalAdId universalAdId = this.universalAdId;
            Object companionAds = this.companionAds;
            Object linear = this.linear;
            return new Creative() {
                public String id() { return id; }
                public UniversalAdId universalAdId() { return universalAdId; }
                public Object companionAds() { return companionAds; }
                public Object linear() { return linear; }
            };
        }
    }
}
