// Stand-in for Smaato SDK type com.smaato.sdk.core.util.UIUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

import android.app.Application;

public class UIUtils {
    public static int getDisplayWidthInDp() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }

    public static int getDisplayHeightInDp() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }

    public static Size getDisplaySizeInDp(Application application) {
        return null;
    }

    public static int pxToDp(Application application, Float floatValue) {
        return 0;
    }
}
