// Stand-in for Smaato SDK type com.smaato.sdk.core.violationreporter.AdQualityViolationReporter (ad service, not rebuilt):
// reports an ad's quality violation to the SDK's violation aggregator: a POST of a small JSON report (the violation's
// type and address) through the network client that the SDK's registrar gives it, with the SDK's user agent.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AdQualityViolationReporter {
    private final NetworkClient networkClient;
    private final String aggregatorUrl;
    private final String userAgent;

    public AdQualityViolationReporter(Object logger, NetworkClient networkClient, Object headerConfig, String aggregatorUrl, String userAgent) {
        this.networkClient = networkClient;
        this.aggregatorUrl = aggregatorUrl;
        this.userAgent = userAgent;
    }

    public void reportAdViolation(String violationType, String violatedUrl) {
        JSONObject report = new JSONObject();
        try {
            report.put("violationType", violationType);
            report.put("violatedUrl", violatedUrl);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("User-Agent", userAgent);
        networkClient.performNetworkRequest(new NetworkRequest(NetworkRequest.Method.POST, aggregatorUrl, headers,
                report.toString().getBytes(StandardCharsets.UTF_8)), null);
    }
}
