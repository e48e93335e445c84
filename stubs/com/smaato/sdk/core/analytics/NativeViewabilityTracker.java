// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.NativeViewabilityTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import android.view.View;

import java.util.List;
import java.util.Map;

public interface NativeViewabilityTracker extends ViewabilityTracker {
    void registerAdView(View view, Map<String, List<ViewabilityVerificationResource>> verificationResources);
}
