// Stand-in for the Smaato SDK (ad service, not rebuilt): what its network client hands on for a request that a server
// answered: the status, the headers and the body.
package com.smaato.sdk.core.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetworkResponse {
    private final int responseCode;
    private final Map<String, List<String>> headers;
    private final byte[] body;

    public NetworkResponse(int responseCode, Map<String, List<String>> headers, byte[] body) {
        this.responseCode = responseCode;
        this.headers = headers;
        this.body = body;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /** The first value of the header [name] (any case), or null. */
    public String getHeader(String name) {
        List<String> values = getHeaders(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /** All values of the header [name] (any case). */
    public List<String> getHeaders(String name) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (name.equalsIgnoreCase(header.getKey())) {
                values.addAll(header.getValue());
            }
        }
        return values;
    }

    public byte[] getBody() {
        return body;
    }
}
