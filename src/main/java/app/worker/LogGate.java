/*
 * Gates Android Log error and warning calls behind one shared flag; when disabled, each method
 * skips logging and returns 0.
 */
package app.worker;

import android.util.Log;

public class LogGate {
    public static LogGate     instance = new LogGate();
    /**
     * Volatile so toggles from other threads are seen.
     */
    public volatile boolean   enabled = true;

    public int error(String tag, String msg) {
        if (enabled) return Log.e(tag, msg);
        return 0;
    }

    public int errorWithThrowable(String tag, String msg, Throwable throwable) {
        if (enabled) return Log.e(tag, msg, throwable);
        return 0;
    }

    public int warn(String tag, String msg)
    {
        if (enabled) return Log.w(tag, msg);
        return 0;
    }
}
