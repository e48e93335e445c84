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

    public static Object getDisplaySizeInDp(Application arg0) {
        return null;
    }

    public static Object pxToDp(Application arg0, Float arg1) {
        return null;
    }
}
