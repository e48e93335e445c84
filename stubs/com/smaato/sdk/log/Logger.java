// Stand-in for Smaato SDK type com.smaato.sdk.log.Logger (ad service, not rebuilt): only the members the app calls.
// Writes to Android's log.
package com.smaato.sdk.log;

import android.util.Log;

public class Logger {

    private static final String TAG = "SmaatoSdk";

    public static void w(String message, Object... args) {
        Log.w(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void e(Throwable error, String message, Object... args) {
        Log.e(TAG, args.length == 0 ? message : String.format(message, args), error);
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
