// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.utility.HyprMXProperties (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
    public static final HyprMXProperties INSTANCE = new HyprMXProperties();

    public String getBaseUrl() {
        return null;
    }
}
