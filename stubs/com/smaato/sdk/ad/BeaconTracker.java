// Stand-in for Smaato SDK type com.smaato.sdk.ad.BeaconTracker (ad service, not rebuilt): only the members the app calls.
// A beacon is a GET of its url, sent on a thread of its own when the flow is subscribed.
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Flow;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BeaconTracker {

    private static final Executor IO = Executors.newCachedThreadPool();

    public Flow<Integer> track(String url) {
        return Flow.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                return connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(IO);
    }
}
