// Stand-in for Smaato SDK type com.smaato.sdk.core.network.trackers.BeaconTracker (ad service, not rebuilt): sends an ad's
// beacons (impression tracking urls), each as a GET through the SDK's network client.
package com.smaato.sdk.core.network.trackers;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkRequest;

public class BeaconTracker {
    private final NetworkClient networkClient;

    public BeaconTracker(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public void trackBeaconUrls(Object urls, Object somaApiContext) {
        for (Object url : (Iterable<?>) urls) {
            networkClient.performNetworkRequest(new NetworkRequest(NetworkRequest.Method.GET, String.valueOf(url), null, null),
                    (SomaApiContext) somaApiContext);
        }
    }
}
