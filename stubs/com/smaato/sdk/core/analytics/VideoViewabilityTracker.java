// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.VideoViewabilityTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import java.util.Map;

import java.util.List;
import android.view.View;

public interface VideoViewabilityTracker {

    public static class VideoProps {
    }

    void registerAdView(View arg0, Map arg1, List<?> arg2);

    void trackPlayerVolumeChanged(float arg0);

    void trackStarted(float arg0, float arg1);

    void trackLoaded(Object arg0);
}
