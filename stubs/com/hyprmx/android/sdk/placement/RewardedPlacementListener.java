// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.placement.RewardedPlacementListener (ad service, not rebuilt): a placement listener that is also told of rewards.
package com.hyprmx.android.sdk.placement;

public interface RewardedPlacementListener extends PlacementListener {
    void onAdRewarded(Placement placement, String rewardName, int rewardValue);
}
