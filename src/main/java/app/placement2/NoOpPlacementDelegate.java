/*
 * Placement delegate that reports no ad and never handles a bid response; its show and preload
 * calls have no effect.
 */
package app.placement2;

import z.v.c.Intrinsics;

public final class NoOpPlacementDelegate implements PlacementImpl.PlacementDelegate {


    @Override
    public boolean handleJsDialog(String placementName, String bidResponseData) {
        Intrinsics.g(placementName, "placementName");
        Intrinsics.g(bidResponseData, "bidResponseData");
        // PlacementImpl.loadAdWithBidResponse passes this false straight back to its own caller.
        return false;
    }


    @Override
    public void showAd2(String placementName) {
        Intrinsics.g(placementName, "placementName");
    }

    @Override
    public boolean hasAd(String placementName) {
        Intrinsics.g(placementName, "placementName");
        // With this delegate, isAdAvailable on a PlacementImpl is always false.
        return false;
    }

    @Override
    public void preloadAd(String placementName) {
        Intrinsics.g(placementName, "placementName");
    }
}
