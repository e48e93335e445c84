// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.graphics.d (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.graphics;

public class d {
    public static int e;
}
