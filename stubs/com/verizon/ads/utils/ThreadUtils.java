// Stand-in for Verizon Ads SDK type com.verizon.ads.utils.ThreadUtils (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.utils;

public class ThreadUtils {
    public static void postOnUiThread(Object value) {
    }
}
