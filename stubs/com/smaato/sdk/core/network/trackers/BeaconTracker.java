// Stand-in for Smaato SDK type com.smaato.sdk.core.network.trackers.BeaconTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.trackers;

public class BeaconTracker {
    /** Would send the beacon urls; no network here, so nothing is sent. */
    public void trackBeaconUrls(Object urls, Object somaApiContext) {
    }
}
