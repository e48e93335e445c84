// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.NativeViewabilityTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import java.util.Map;

import android.view.View;

public interface NativeViewabilityTracker {
    void registerAdView(View view, Map map);
}
