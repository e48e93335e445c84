// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdRequest (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.KeyValuePairs;

public interface AdRequest {

    public static class Builder {
        private AdSettings adSettings;

        public Builder setAdSettings(AdSettings adSettings) {
            this.adSettings = adSettings;
            return this;
        }

        /**
         * The stub drops user info, key-value pairs, the UB id and the splash flag, which the
         * SDK's request keeps; only the ad settings reach build().
         */
        public Builder setUserInfo(UserInfo userInfo) {
            return this;
        }

        public Builder setKeyValuePairs(KeyValuePairs keyValuePairs) {
            return this;
        }

        public Builder setUbUniqueId(String ubUniqueId) {
            return this;
        }

        public Builder setIsSplash(boolean isSplash) {
            return this;
        }

        public AdRequest build() {
            final AdSettings settings = adSettings;
            return () -> settings;
        }
    }

    AdSettings getAdSettings();
}
