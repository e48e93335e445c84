// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.core.HyprMXState (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.core;

public enum HyprMXState {
    INITIALIZATION_COMPLETE,
    INITIALIZATION_FAILED,
    INITIALIZING,
    NOT_INITIALIZED;
}
