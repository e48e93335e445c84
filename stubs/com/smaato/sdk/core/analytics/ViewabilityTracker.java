// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.ViewabilityTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import android.view.View;

public class ViewabilityTracker {
    public void registerFriendlyObstruction(View arg0) {
    }

    public void removeFriendlyObstruction(View arg0) {
    }
}
