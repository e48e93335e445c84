// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.VideoViewabilityTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import java.util.Map;

import java.util.List;
import android.view.View;

public interface VideoViewabilityTracker {

    public static class VideoProps {
    }

    void registerAdView(View view, Map<String, List<ViewabilityVerificationResource>> verificationResources);

    void trackPlayerVolumeChanged(float number);

    void trackStarted(float number1, float number2);

    void trackLoaded(Object value);
}
