// Stand-in for the Amplitude Android SDK's com.amplitude.api.AmplitudeClient: accepts calls, keeps the names of logged
// events (loggedEvents, a test reads them) and sends nothing.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

public class AmplitudeClient {
    /** The names of the events logged, oldest first. */
    public final java.util.List<String> loggedEvents = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public AmplitudeClient initialize(Context context, String apiKey) {
        return this;
    }

    public AmplitudeClient enableForegroundTracking(Application application) {
        return this;
    }

    public AmplitudeClient setOptOut(boolean optOut) {
        return this;
    }

    public AmplitudeClient setTrackingOptions(TrackingOptions trackingOptions) {
        return this;
    }

    public AmplitudeClient enableLogging(boolean enableLogging) {
        return this;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        loggedEvents.add(eventType);
    }

    public void identify(Identify identify, boolean outOfSession) {
    }
}
