// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidEnvironmentProperties {

    public static class Builder {
        public Builder(String packageName, com.smaato.sdk.core.api.ApiAdRequest request) {
        }

        public MraidEnvironmentProperties build() {
            return new MraidEnvironmentProperties();
        }
    }
}
