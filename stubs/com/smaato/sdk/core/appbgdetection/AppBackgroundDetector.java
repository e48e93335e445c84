// Stand-in for Smaato SDK type com.smaato.sdk.core.appbgdetection.AppBackgroundDetector (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    public AppBackgroundDetector(Object value) {
    }

    /** Under the stand-in the app is always in the foreground. */
    public boolean isAppInBackground() {
        return false;
    }
}
