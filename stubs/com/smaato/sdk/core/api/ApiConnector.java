// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiConnector (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.network.NetworkClient;

public class ApiConnector {

    public static interface Listener {
        void onAdRequestError(ApiConnector apiConnector, Task task, ApiConnectorException apiConnectorException);

        void onAdRequestSuccess(ApiConnector apiConnector, Task task, ApiAdResponse apiAdResponse);
    }

    public ApiConnector(Object value1, Object value2, ApiResponseMapper apiResponseMapper, NetworkClient networkClient) {
    }
}
