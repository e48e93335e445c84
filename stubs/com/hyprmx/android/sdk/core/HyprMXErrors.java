// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.core.HyprMXErrors (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.core;

public enum HyprMXErrors {
    AD_FAILED_TO_RENDER,
    DISPLAY_ERROR,
    NO_FILL,
    PLACEMENT_DOES_NOT_EXIST;
}
