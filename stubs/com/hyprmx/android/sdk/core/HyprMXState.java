// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.core.HyprMXState (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.core;

public class HyprMXState {
    public static final HyprMXState INITIALIZATION_COMPLETE = null;
    public static final HyprMXState INITIALIZATION_FAILED = null;
    public static final HyprMXState INITIALIZING = null;
    public static final HyprMXState NOT_INITIALIZED = null;
}
