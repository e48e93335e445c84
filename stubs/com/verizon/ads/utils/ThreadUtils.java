// Stand-in for Verizon Ads SDK type com.verizon.ads.utils.ThreadUtils (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /** Runs the task on the main (UI) thread. */
    public static void postOnUiThread(Runnable task) {
        UI_HANDLER.post(task);
    }
}
