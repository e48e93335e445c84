// Stand-in for Smaato SDK type com.smaato.sdk.core.network.NetworkRequest (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network;

public class NetworkRequest {

    public static enum Method {
        GET,
        POST;

        public String getMethodName() {
            return name();
        }
    }
}
