// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.placement.PlacementType (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.placement;

// The four kinds before INVALID are those the app's mediation names in AdRevenueTracker (MaxAdFormat), in its order:
// PlacementControllerImpl takes the first four as a bid's types, so INVALID stays last.
public enum PlacementType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    INVALID;
}
