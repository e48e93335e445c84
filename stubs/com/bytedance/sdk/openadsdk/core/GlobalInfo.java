// Stand-in for Pangle SDK type com.bytedance.sdk.openadsdk.core.GlobalInfo (ad service, not rebuilt): only the members the app calls.
package com.bytedance.sdk.openadsdk.core;

public class GlobalInfo {
    public static Object getInstance() {
        return null;
    }
}
