// Stand-in for Verizon Ads SDK type com.verizon.ads.Logger (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
