// Stand-in for Pangle SDK type com.bytedance.sdk.openadsdk.core.ContextHolder (ad service, not rebuilt): only the members the app calls.
package com.bytedance.sdk.openadsdk.core;

public class ContextHolder {
    public static Object getContext() {
        return null;
    }
}
