// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiConnectorException (ad service, not rebuilt): an ad request that
// brought no ad.
package com.smaato.sdk.core.api;

public class ApiConnectorException extends Exception {
    public ApiConnectorException(String message) {
        super(message);
    }
}
