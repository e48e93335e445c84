// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiConnector (ad service, not rebuilt): sends an ad request to the ad
// server's address (app.api.ApiRequest) as a GET with the request's parameters, put by the SDK's own parameter steps
// (app/api/*Param), and tells its listener the mapped response or the error (app.api.AdRequest*Listener).
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.Objects;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.api.ApiRequest;
import app.api.CoppaParam;
import app.api.ExtraParamsPutter;
import app.api.GdprConsentParam;
import app.api.GdprFlagParam;
import app.api.HeightParam;

public class ApiConnector {

    public static interface Listener {
        void onAdRequestError(ApiConnector apiConnector, Task task, ApiConnectorException apiConnectorException);

        void onAdRequestSuccess(ApiConnector apiConnector, Task task, ApiAdResponse apiAdResponse);
    }

    private final ApiRequest apiRequest;
    final ApiResponseMapper apiResponseMapper;
    private final NetworkClient networkClient;
    Listener listener;

    public ApiConnector(Object logger, Object apiRequest, ApiResponseMapper apiResponseMapper, NetworkClient networkClient) {
        this.apiRequest = (ApiRequest) apiRequest;
        this.apiResponseMapper = apiResponseMapper;
        this.networkClient = networkClient;
        ApiConnector$a networkListener = new ApiConnector$a();
        networkListener.this$0 = this;
        networkClient.setListener(networkListener);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Task performApiAdRequest(ApiAdRequest request, SomaApiContext apiContext) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pub", request.getPublisherId());
        params.put("adspace", request.getAdSpaceId());
        Objects.onNotNull(request.getAdFormat(), value -> params.put("format", value));
        Objects.onNotNull(request.getHeight(), new HeightParam(params));
        Objects.onNotNull(request.getGdpr(), new GdprFlagParam(params));
        Objects.onNotNull(request.getGdprConsent(), new GdprConsentParam(params));
        Objects.onNotNull(request.getUsPrivacyString(), value -> params.put("us_privacy", value));
        Objects.onNotNull(com.smaato.sdk.core.SmaatoSdk.getCoppa() ? 1 : null, new CoppaParam(params));
        Objects.onNotNull(request.getKeyValuePairs(), new ExtraParamsPutter(params));
        StringBuilder url = new StringBuilder(apiRequest.url);
        char separator = '?';
        for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet()) {
            url.append(separator).append(encode(param.getKey())).append('=').append(encode(param.getValue()));
            separator = '&';
        }
        return networkClient.performNetworkRequest(new NetworkRequest(NetworkRequest.Method.GET, url.toString(),
                Collections.singletonMap("User-Agent", apiRequest.userAgent), null), apiContext);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
