// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiConnector$a (ad service, not rebuilt): the API connector's
// listener of its network client: an answered request is mapped to an ad response, anything else is an error; the
// connector's listener hears it through app.api.AdRequestSuccessListener / AdRequestErrorListener.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkResponse;
import com.smaato.sdk.core.util.Objects;

import app.api.AdRequestErrorListener;
import app.api.AdRequestSuccessListener;

public class ApiConnector$a implements NetworkClient.Listener {
    public ApiConnector this$0;

    @Override
    public void onRequestSuccess(NetworkClient client, Task task, NetworkResponse response) {
        ApiAdResponse adResponse;
        try {
            adResponse = this$0.apiResponseMapper.map(response);
        } catch (ApiConnectorException e) {
            Objects.onNotNull(this$0.listener, new AdRequestErrorListener(this, task, e));
            return;
        }
        Objects.onNotNull(this$0.listener, new AdRequestSuccessListener(this, task, adResponse));
    }

    @Override
    public void onRequestError(NetworkClient client, Task task, Object error) {
        Objects.onNotNull(this$0.listener, new AdRequestErrorListener(this, task, new ApiConnectorException(String.valueOf(error))));
    }
}
