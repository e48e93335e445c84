// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.placement.Placement (ad service, not rebuilt): the members the app's placement implements.
package com.hyprmx.android.sdk.placement;

public interface Placement {
    String getName();

    PlacementType getType();

    void setType(PlacementType placementType);

    boolean isAdAvailable();

    void loadAd();

    boolean loadAdWithBidResponse(String bidResponse);

    Placement setPlacementListener(PlacementListener placementListener);

    void showAd();
}
