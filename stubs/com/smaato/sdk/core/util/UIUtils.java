// Stand-in for Smaato SDK type com.smaato.sdk.core.util.UIUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

import android.app.Application;

public class UIUtils {
    public static Object getDisplayWidthInDp() {
        return null;
    }

    public static Object getDisplayHeightInDp() {
        return null;
    }

    public static Size getDisplaySizeInDp(Application application) {
        return null;
    }

    public static int pxToDp(Application application, Float floatValue) {
        return 0;
    }
}
