// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.NetworkLayerException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public class NetworkLayerException extends Exception {
    /** The network client's error (NetworkClient.Error) that the exception stands for. */
    public final Object errorType;

    public NetworkLayerException(Object errorType, Exception exception) {
        super(String.valueOf(errorType), exception);
        this.errorType = errorType;
    }
}
