// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.NetworkLayerException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public class NetworkLayerException extends Exception {
    public NetworkLayerException(Object value, Exception exception) {
    }
}
