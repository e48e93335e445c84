// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.DiAnalyticsLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

public class DiAnalyticsLayer {

    public static interface a_2 {
        NativeViewabilityTracker apply(String component);
    }

    public static interface b {
        VideoViewabilityTracker apply(String component);
    }

    public static interface c {
        WebViewViewabilityTracker apply(String component);
    }
}
