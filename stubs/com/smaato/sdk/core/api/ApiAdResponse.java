// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiAdResponse (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    public Object getBody() {
        return null;
    }

    public Object getCharset() {
        return null;
    }
}
