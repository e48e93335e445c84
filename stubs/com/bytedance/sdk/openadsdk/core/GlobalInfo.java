// Stand-in for Pangle SDK type com.bytedance.sdk.openadsdk.core.GlobalInfo (ad service, not rebuilt): only the members the app calls.
package com.bytedance.sdk.openadsdk.core;

public class GlobalInfo {
    private static final GlobalInfo INSTANCE = new GlobalInfo();

    public static GlobalInfo getInstance() {
        return INSTANCE;
    }

    /** No global info is set in the stand-in. */
    public String getInfo() {
        return "";
    }
}
