// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiResponseMapper (ad service, not rebuilt): reads the ad server's
// answer: 200 brings an ad (its markup as the body, its type and session in the X-Ad-Type and X-Ad-Session headers, the
// charset of its Content-Type, its impression tracking urls in X-Ad-Impression); any other status is no ad.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.network.NetworkResponse;
import com.smaato.sdk.core.util.HeaderUtils;

public class ApiResponseMapper {
    public ApiResponseMapper(Object value, HeaderUtils headerUtils, ExpirationTimestampFactory expirationTimestampFactory) {
    }

    public ApiAdResponse map(NetworkResponse response) throws ApiConnectorException {
        if (response.getResponseCode() != 200) {
            throw new ApiConnectorException("No ad: HTTP " + response.getResponseCode());
        }
        String type = response.getHeader("X-Ad-Type");
        if (type == null) {
            throw new ApiConnectorException("No ad type");
        }
        String contentType = response.getHeader("Content-Type");
        int charset = contentType == null ? -1 : contentType.indexOf("charset=");
        return new ApiAdResponse(type, response.getHeader("X-Ad-Session"), response.getBody(),
                charset < 0 ? "UTF-8" : contentType.substring(charset + "charset=".length()).trim(),
                response.getHeaders("X-Ad-Impression"));
    }
}
