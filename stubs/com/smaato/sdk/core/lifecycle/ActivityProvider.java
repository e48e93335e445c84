// Stand-in for Smaato SDK type com.smaato.sdk.core.lifecycle.ActivityProvider (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

public class ActivityProvider {
    private static final ActivityProvider INSTANCE = new ActivityProvider();

    public static ActivityProvider get() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return null;
    }
}
