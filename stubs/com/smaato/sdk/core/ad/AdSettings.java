// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdSettings (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdSettings {
    private final String publisherId;
    private final String adSpaceId;

    AdSettings(Builder builder) {
        this.publisherId = builder.publisherId;
        this.adSpaceId = builder.adSpaceId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public static class Builder {
        String publisherId;
        String adSpaceId;

        public Builder setPublisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder setAdSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public Builder setAdFormat(AdFormat adFormat) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setMediationNetworkName(String name) {
            return this;
        }

        public Builder setMediationNetworkSDKVersion(String version) {
            return this;
        }

        public Builder setMediationAdapterVersion(String version) {
            return this;
        }

        public Builder setAdDimension(Object dimension) {
            return this;
        }

        public Builder setVideoSkipInterval(Integer seconds) {
            return this;
        }

        public Builder setDisplayAdCloseInterval(Integer seconds) {
            return this;
        }

        /** A request needs both ids. */
        public AdSettings build() {
            if (publisherId == null || adSpaceId == null) {
                throw new IllegalStateException("publisherId and adSpaceId are required");
            }
            return new AdSettings(this);
        }
    }
}
