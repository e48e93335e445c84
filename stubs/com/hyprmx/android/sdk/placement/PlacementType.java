// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.placement.PlacementType (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INVALID;
}
