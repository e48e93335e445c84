// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdSettings (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdSettings {
    private final String publisherId;
    private final String adSpaceId;
    private final AdFormat adFormat;
    private final int width;
    private final int height;

    AdSettings(Builder builder) {
        this.publisherId = builder.publisherId;
        this.adSpaceId = builder.adSpaceId;
        this.adFormat = builder.adFormat;
        this.width = builder.width;
        this.height = builder.height;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        String publisherId;
        String adSpaceId;
        AdFormat adFormat;
        int width;
        int height;

        public Builder setPublisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder setAdSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public Builder setAdFormat(AdFormat adFormat) {
            this.adFormat = adFormat;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * These six setters drop their arguments, so the built settings carry no mediation names
         * or versions, dimension or intervals, unlike the SDK's AdSettings.
         */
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
