// Stand-in for Smaato SDK type com.smaato.sdk.core.util.Threads (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

import android.os.Looper;
import android.os.Handler;

public class Threads {
    public static Handler newUiHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static void runOnUiBlocking(Object value) {
    }

    public static void ensureMainThread() {
    }

    public static void runOnUi(Object value) {
    }
}
