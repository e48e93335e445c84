// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.webview.f (ad service, not rebuilt): the web view that holds a
// preloaded MRAID ad; only the members the app calls.
package com.hyprmx.android.sdk.webview;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public class f {
    /** The web view that the ad's player page is posted to. */
    public final WebView a;
    /** Called when the ad's page reports that it is ready. */
    public Function0 b;

    public f(Context context) {
        a = new WebView(context);
    }

    /** The form the app builds it in: the attribute set, style and the rest are left at their defaults. */
    public f(Context context, android.util.AttributeSet attrs, int defStyle, Object a, Object b, int mask) {
        this(context);
    }

    /** Releases the web view. */
    public void e() {
        a.destroy();
    }
}
