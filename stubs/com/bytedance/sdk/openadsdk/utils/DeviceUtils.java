// Stand-in for Pangle SDK type com.bytedance.sdk.openadsdk.utils.DeviceUtils (ad service, not rebuilt): only the members the app calls.
package com.bytedance.sdk.openadsdk.utils;

public class DeviceUtils {
    public static Object getSystemInfo() {
        return null;
    }

    public static Object getBuildInfo() {
        return null;
    }

    public static String getDefaultId() {
        return null;
    }
}
