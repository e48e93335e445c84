// Stand-in for Smaato SDK type com.smaato.sdk.core.network.NetworkHttpClient (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.network.execution.Executioner;

public class NetworkHttpClient {
    public NetworkHttpClient(Object value, Executioner executioner) {
    }
}
