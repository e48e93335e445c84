// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.core.HyprMXErrors (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.core;

public class HyprMXErrors {
    public static final HyprMXErrors AD_FAILED_TO_RENDER = null;
    public static final HyprMXErrors DISPLAY_ERROR = null;
    public static final HyprMXErrors NO_FILL = null;
    public static final HyprMXErrors PLACEMENT_DOES_NOT_EXIST = null;
}
