// Stand-in for Smaato SDK type com.smaato.sdk.core.util.Threads (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

import android.os.Looper;
import android.os.Handler;

public class Threads {
    public static Handler newUiHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** Runs the supplier on the UI thread, waits for it and hands back its result. */
    public static <T> T runOnUiBlocking(com.smaato.sdk.core.util.fi.NullableSupplier<T> supplier) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return supplier.get();
        }
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(supplier::get);
        newUiHandler().post(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
