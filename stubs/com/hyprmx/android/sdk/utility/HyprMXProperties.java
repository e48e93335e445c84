// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.utility.HyprMXProperties (ad service, not rebuilt): its server address points at this machine.
package com.hyprmx.android.sdk.utility;

public final class HyprMXProperties {
    public static final HyprMXProperties INSTANCE = new HyprMXProperties();

    public static String baseUrl = "http://localhost";

    private HyprMXProperties() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
