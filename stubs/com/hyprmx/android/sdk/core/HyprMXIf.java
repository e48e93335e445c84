// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.core.HyprMXIf (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.core;

public interface HyprMXIf {

    interface HyprMXInitializationListener {
    }
}
