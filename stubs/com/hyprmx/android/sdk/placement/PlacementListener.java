// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.placement.PlacementListener (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.placement;

import com.hyprmx.android.sdk.core.HyprMXErrors;

public class PlacementListener {
    public void onAdStarted(Object arg0) {
    }

    public void onAdDisplayError(Object arg0, HyprMXErrors arg1) {
    }

    public void onAdClosed(Object arg0, boolean arg1) {
    }
}
