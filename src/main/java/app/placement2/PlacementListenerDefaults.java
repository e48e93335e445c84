/*
 * Static default for PlacementListener.onAdExpired that takes the listener and placement and does
 * nothing.
 */
package app.placement2;

import com.hyprmx.android.sdk.placement.Placement;
import com.hyprmx.android.sdk.placement.PlacementListener;

public final class PlacementListenerDefaults {
    public static void $default$onAdExpired(PlacementListener listener, Placement placement) { }
}
