// Stand-in for Smaato SDK type com.smaato.sdk.core.network.NetworkClient (ad service, not rebuilt): sends a request and
// tells its listener the response or the error.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;

public abstract class NetworkClient {

    public static enum Error {
        CANCELLED,
        GENERIC,
        IO_ERROR,
        IO_TOO_MANY_REDIRECTS,
        NO_NETWORK_CONNECTION,
        TIMEOUT
    }

    public interface Listener {
        void onRequestSuccess(NetworkClient client, Task task, NetworkResponse response);

        void onRequestError(NetworkClient client, Task task, Object error);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    protected Listener getListener() {
        return listener;
    }

    /** Starts sending [request]; the listener hears how it ended. */
    public abstract Task performNetworkRequest(NetworkRequest request, SomaApiContext apiContext);
}
