// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiAdResponse (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    public byte[] getBody() {
        return new byte[0];
    }

    public String getCharset() {
        return "UTF-8";
    }
}
