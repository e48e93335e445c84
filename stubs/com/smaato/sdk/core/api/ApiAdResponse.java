// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiAdResponse (ad service, not rebuilt): the ad that the ad server
// answered: its type, session, markup and charset, and its impression tracking urls.
package com.smaato.sdk.core.api;

import java.util.List;

public class ApiAdResponse {
    private final String adType;
    private final String sessionId;
    private final byte[] body;
    private final String charset;
    private final List<String> impressionTrackingUrls;

    public ApiAdResponse(String adType, String sessionId, byte[] body, String charset, List<String> impressionTrackingUrls) {
        this.adType = adType;
        this.sessionId = sessionId;
        this.body = body;
        this.charset = charset;
        this.impressionTrackingUrls = impressionTrackingUrls;
    }

    public String getAdType() {
        return adType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public byte[] getBody() {
        return body;
    }

    public String getCharset() {
        return charset;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }
}
