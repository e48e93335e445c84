// Stand-in for Smaato SDK type com.smaato.sdk.core.tracker.VisibilityTrackerCreator (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;

public class VisibilityTrackerCreator {
    public VisibilityTrackerCreator(Object value1, Object value2, Object value3, AppBackgroundDetector appBackgroundDetector, Object value4) {
    }
}
