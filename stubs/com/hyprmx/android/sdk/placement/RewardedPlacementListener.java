// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.placement.RewardedPlacementListener (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.placement;

public class RewardedPlacementListener {
}
