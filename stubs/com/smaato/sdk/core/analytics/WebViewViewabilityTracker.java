// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.WebViewViewabilityTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import android.webkit.WebView;

public interface WebViewViewabilityTracker extends ViewabilityTracker {
    void trackImpression();

    void updateAdView(WebView webView);

    void registerAdView(WebView webView);
}
