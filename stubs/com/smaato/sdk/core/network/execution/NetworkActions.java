// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.NetworkActions (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

import java.net.HttpURLConnection;

public class NetworkActions {
    public Object wrapIo(Object value) {
        return null;
    }

    public HttpURLConnection openConnection(String text) {
        return null;
    }
}
