// Stand-in for Smaato SDK type com.smaato.sdk.util.Schedulers (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Schedulers {
    public Executor main() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    public static Object c;
}
