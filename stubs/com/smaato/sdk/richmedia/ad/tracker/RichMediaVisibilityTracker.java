// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.ad.tracker;

public interface RichMediaVisibilityTracker {
    void destroy();
}
