// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.placement.PlacementListener (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.placement;

import com.hyprmx.android.sdk.core.HyprMXErrors;

public class PlacementListener {
    public void onAdStarted(Object value) {
    }

    public void onAdDisplayError(Object value, HyprMXErrors hyprMXErrors) {
    }

    public void onAdClosed(Object value, boolean flag) {
    }
}
