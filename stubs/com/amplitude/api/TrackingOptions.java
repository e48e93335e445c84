// Stand-in for the Amplitude Android SDK's com.amplitude.api.TrackingOptions: nothing is collected, so it keeps nothing.
package com.amplitude.api;

public class TrackingOptions {
    public TrackingOptions disableCity() {
        return this;
    }

    public TrackingOptions disableIpAddress() {
        return this;
    }

    public TrackingOptions disableLatLng() {
        return this;
    }
}
