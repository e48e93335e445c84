// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.DiAnalyticsLayer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

public class DiAnalyticsLayer {

    public static interface a_2 {
    }

    public static interface b {
    }

    public static interface c {
    }
}
