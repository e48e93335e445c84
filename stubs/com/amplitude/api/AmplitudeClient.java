// Stand-in for the Amplitude Android SDK's com.amplitude.api.AmplitudeClient: accepts calls, keeps and sends nothing.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

public class AmplitudeClient {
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
    }

    public void identify(Identify identify, boolean outOfSession) {
    }
}
