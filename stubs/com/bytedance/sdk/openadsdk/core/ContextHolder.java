// Stand-in for Pangle SDK type com.bytedance.sdk.openadsdk.core.ContextHolder (ad service, not rebuilt): only the members the app calls.
package com.bytedance.sdk.openadsdk.core;

public class ContextHolder {
    private static android.content.Context context;

    /** The context the SDK was started with; null before it starts. */
    public static android.content.Context getContext() {
        return context;
    }

    public static void setContext(android.content.Context value) {
        context = value == null ? null : value.getApplicationContext();
    }
}
