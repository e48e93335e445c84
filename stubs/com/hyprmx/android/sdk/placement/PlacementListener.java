// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.placement.PlacementListener (ad service, not rebuilt): the events a placement reports.
package com.hyprmx.android.sdk.placement;

import com.hyprmx.android.sdk.core.HyprMXErrors;

public interface PlacementListener {
    void onAdStarted(Placement placement);

    void onAdClosed(Placement placement, boolean finished);

    void onAdDisplayError(Placement placement, HyprMXErrors error);

    void onAdAvailable(Placement placement);

    void onAdNotAvailable(Placement placement);

    void onAdExpired(Placement placement);
}
