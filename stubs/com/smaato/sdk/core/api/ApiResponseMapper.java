// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiResponseMapper (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.HeaderUtils;

public class ApiResponseMapper {
    public ApiResponseMapper(Object value, HeaderUtils headerUtils, ExpirationTimestampFactory expirationTimestampFactory) {
    }
}
