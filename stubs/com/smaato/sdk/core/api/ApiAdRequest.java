// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiAdRequest (ad service, not rebuilt): what one ad request asks the ad
// server: the publisher's ad space, the format and size, the user's consent (GDPR, CCPA) and the key-value pairs.
package com.smaato.sdk.core.api;

import java.util.Map;

public class ApiAdRequest {
    private final Builder builder;

    ApiAdRequest(Builder builder) {
        this.builder = builder;
    }

    public String getPublisherId() {
        return builder.publisherId;
    }

    public String getAdSpaceId() {
        return builder.adSpaceId;
    }

    public String getAdFormat() {
        return builder.adFormat;
    }

    public Integer getHeight() {
        return builder.height;
    }

    public Integer getGdpr() {
        return builder.gdpr;
    }

    public String getGdprConsent() {
        return builder.gdprConsent;
    }

    public String getUsPrivacyString() {
        return builder.usPrivacyString;
    }

    public Map<String, Object> getKeyValuePairs() {
        return builder.keyValuePairs;
    }

    public static class Builder {
        String publisherId;
        String adSpaceId;
        String adFormat;
        Integer height;
        Integer gdpr;
        String gdprConsent;
        String usPrivacyString;
        Map<String, Object> keyValuePairs;

        public Builder setPublisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder setAdSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public Builder setAdFormat(String adFormat) {
            this.adFormat = adFormat;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setGdpr(Integer gdpr) {
            this.gdpr = gdpr;
            return this;
        }

        public Builder setGdprConsent(String gdprConsent) {
            this.gdprConsent = gdprConsent;
            return this;
        }

        public Builder setUsPrivacyString(String usPrivacyString) {
            this.usPrivacyString = usPrivacyString;
            return this;
        }

        @SuppressWarnings("unchecked")
        public void setKeyValuePairs(Object value) {
            this.keyValuePairs = (Map<String, Object>) value;
        }

        public ApiAdRequest build() {
            return new ApiAdRequest(this);
        }
    }
}
