// Stand-in for the Amplitude Android SDK's com.amplitude.api.Amplitude: analytics service not rebuilt.
package com.amplitude.api;

public class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }

    public static AmplitudeClient getInstance(String instanceName) {
        return INSTANCE;
    }
}
