// Stand-in for Smaato SDK type com.smaato.sdk.core.network.NetworkClient (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network;

public class NetworkClient {

    public static enum Error {
        CANCELLED,
        GENERIC,
        IO_ERROR,
        IO_TOO_MANY_REDIRECTS,
        NO_NETWORK_CONNECTION,
        TIMEOUT
    }
}
