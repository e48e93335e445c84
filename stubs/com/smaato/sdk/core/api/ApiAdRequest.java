// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiAdRequest (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

public class ApiAdRequest {

    public static class Builder {
        public void setKeyValuePairs(Object value) {
        }
    }
}
