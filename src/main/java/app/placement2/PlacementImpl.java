/*
 * Implements a named, typed placement that hands availability checks, bid-response loading and
 * showing to a PlacementDelegate, always passing its own name as the key. The type can be changed
 * through setType, and showAd checks it. An INVALID placement never reaches the delegate; instead
 * the listener, if one is set, is told the ad started, failed and closed. The listener is optional
 * and attached after construction.
 */
package app.placement2;

import app.bidding.JsDialogHandler;

import com.hyprmx.android.sdk.core.HyprMXErrors;
import com.hyprmx.android.sdk.placement.Placement;
import com.hyprmx.android.sdk.placement.PlacementListener;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import z.v.c.Intrinsics;

/**
 * A single placement, this does not indicate an ad is available for show.
 *
 * @param placementDelegate a delegate that loads and shows ads for this placement.
 * @param type              placement type
 * @param name              placement name
 */
public final class PlacementImpl implements Placement {
    public final String name;
    public PlacementType type;
    /**
     * Receives every delegated call for this placement; it is set in the constructor.
     */
    public PlacementDelegate delegate;
    /**
     * May be null; each callback in showAd checks for null before calling.
     */
    public PlacementListener listener;

    public PlacementImpl(PlacementDelegate placementDelegate, PlacementType type, String name) {
        Intrinsics.g(placementDelegate, "placementDelegate");
        Intrinsics.g(type, "type");
        Intrinsics.g(name, "name");
        this.delegate = placementDelegate;
        this.type = type;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public PlacementType getType() {
        return type;
    }

    @Override
    public boolean isAdAvailable() {
        return delegate.hasAd(name);
    }

    @Override
    public void loadAd() {
        // Nothing happens here; this class never calls the delegate's preloadAd.
        return;
    }

    @Override
    public boolean loadAdWithBidResponse(String bidResponse) {
        Intrinsics.g(bidResponse, "bidResponse");
        // The delegate's boolean is returned unchanged, so NoOpPlacementDelegate makes this always
        // false.
        return delegate.handleJsDialog(name, bidResponse);
    }

    @Override
    public Placement setPlacementListener(PlacementListener placementListener) {
        this.listener = placementListener;
        // Returns this so setup calls can be chained.
        return this;
    }

    @Override
    public void setType(PlacementType placementType) {
        Intrinsics.g(placementType, "<set-?>");
        this.type = placementType;
    }

    @Override
    public void showAd() {
        // For an INVALID placement the listener gets onAdStarted, then onAdDisplayError with
        // PLACEMENT_DOES_NOT_EXIST, then onAdClosed with false, in that order, and the method
        // returns without calling the delegate.
        if (type == PlacementType.INVALID) {
            HyprMXLog.e("showAd called on an invalid placement!");
            PlacementListener placementListener = listener;

            if (placementListener != null) {
                placementListener.onAdStarted(this);
            }


            // The listener field is read again before each callback, so a listener replaced during
            // onAdStarted receives the later calls.
            PlacementListener placementListener2 = listener;

            if (placementListener2 != null) {
                placementListener2.onAdDisplayError(this, HyprMXErrors.PLACEMENT_DOES_NOT_EXIST);
            }

            PlacementListener placementListener3 = listener;

            if (placementListener3 != null) {
                placementListener3.onAdClosed(this, false);
            }
            return;
        }

        // let the delegate show the ad
        delegate.showAd2(name);
    }

    /**
     * Does the placement's work by name; handleJsDialog, inherited from JsDialogHandler, is what
     * loadAdWithBidResponse uses.
     */
    public static interface PlacementDelegate extends JsDialogHandler {
        void showAd2(String placementName);

        boolean hasAd(String placementName);

        void preloadAd(String placementName);

    }
}
