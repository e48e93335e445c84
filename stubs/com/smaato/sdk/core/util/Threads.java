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

    /** Runs the task on the main (UI) thread: at once when called there, else posted to it. */
    public static void runOnUi(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            newUiHandler().post(task);
        }
    }
}
