// Stand-in for Smaato SDK type com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public AppBackgroundAwareHandler(Object arg0, Object arg1, AppBackgroundDetector arg2) {
    }
}
