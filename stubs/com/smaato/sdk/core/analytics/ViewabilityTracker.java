// Stand-in for Smaato SDK type com.smaato.sdk.core.analytics.ViewabilityTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.analytics;

import android.view.View;

public interface ViewabilityTracker {
    void registerFriendlyObstruction(View view);

    void removeFriendlyObstruction(View view);

    void startTracking();

    void stopTracking();

    void trackImpression();

    void trackLoaded();
}
