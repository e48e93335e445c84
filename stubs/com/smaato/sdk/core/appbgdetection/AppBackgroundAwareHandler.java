// Stand-in for Smaato SDK type com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public AppBackgroundAwareHandler(Object value1, Object value2, AppBackgroundDetector appBackgroundDetector) {
    }
}
