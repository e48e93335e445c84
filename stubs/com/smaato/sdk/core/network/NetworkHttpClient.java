// Stand-in for Smaato SDK type com.smaato.sdk.core.network.NetworkHttpClient (ad service, not rebuilt): the network client
// that hands each request to its executioner.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.Executioner;

public class NetworkHttpClient extends NetworkClient {
    private final Executioner executioner;

    public NetworkHttpClient(Object logger, Executioner executioner) {
        this.executioner = executioner;
    }

    @Override
    public Task performNetworkRequest(NetworkRequest request, SomaApiContext apiContext) {
        return executioner.submitRequest(request, apiContext, new Task.Listener() {
            @Override
            public void onSuccess(Task task, Object value) {
                if (getListener() != null) {
                    getListener().onRequestSuccess(NetworkHttpClient.this, task, (NetworkResponse) value);
                }
            }

            @Override
            public void onFailure(Task task, Object value) {
                if (getListener() != null) {
                    getListener().onRequestError(NetworkHttpClient.this, task, value);
                }
            }
        });
    }
}
