// Stand-in for Smaato SDK type com.smaato.sdk.core.network.NetworkRequest (ad service, not rebuilt): a request that the SDK's
// network client sends: method, address, headers and body.
package com.smaato.sdk.core.network;

import java.util.Collections;
import java.util.Map;

public class NetworkRequest {

    public static enum Method {
        GET,
        POST;

        public String getMethodName() {
            return name();
        }
    }

    private final Method method;
    private final String url;
    private final Map<String, String> headers;
    private final byte[] body;

    public NetworkRequest(Method method, String url, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.url = url;
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.body = body;
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
