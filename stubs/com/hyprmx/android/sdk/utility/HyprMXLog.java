// Stand-in for the HyprMX SDK logger (ad service, not rebuilt): writes to logcat and keeps the messages it logged.
package com.hyprmx.android.sdk.utility;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;

public final class HyprMXLog {
    public static final HyprMXLog INSTANCE = new HyprMXLog();

    private static final String TAG = "HyprMX";
    private static final int KEPT_MESSAGES = 100;
    private static final JSONArray LOGGED = new JSONArray();
    private static boolean enabled;

    private HyprMXLog() {
    }

    public static void setup(Context context) {
    }

    public static void setAllLoggingEnabled(Context context, boolean enabled) {
        HyprMXLog.enabled = enabled;
    }

    /** A copy of the kept messages: a caller serialises it on its own thread while others go on logging. */
    public static synchronized JSONArray getLoggedMessages() {
        JSONArray copy = new JSONArray();
        for (int i = 0; i < LOGGED.length(); i++) copy.put(LOGGED.opt(i));
        return copy;
    }

    private static synchronized void keep(String message) {
        if (LOGGED.length() >= KEPT_MESSAGES) {
            LOGGED.remove(0);
        }
        LOGGED.put(message);
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void d(String tag, String message) {
        keep(message);
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void i(String message) {
        i(TAG, message);
    }

    public static void i(String tag, String message) {
        keep(message);
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void v(String message) {
        keep(message);
        if (enabled) {
            Log.v(TAG, String.valueOf(message));
        }
    }

    public static void w(String message) {
        w(TAG, message);
    }

    public static void w(String tag, String message) {
        keep(message);
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String message) {
        keep(message);
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        keep(message);
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        keep(message);
        Log.e(TAG, String.valueOf(message), throwable);
    }

    public void longDebugLog(String tag, String message) {
        d(tag, message);
    }
}
