/*
 * Presents a list of native viewability trackers as one tracker. Every call is forwarded to all of
 * them through the base class's UI-thread dispatch.
 */
package analytics.viewability;

import android.view.View;

import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;

import java.util.List;
import java.util.Map;

public final class NativeViewabilityTrackerList extends ViewabilityTrackerList<NativeViewabilityTracker> implements
        NativeViewabilityTracker {

    public NativeViewabilityTrackerList(List<NativeViewabilityTracker> trackers) {
        super(trackers);
    }

    @Override
    public void registerAdView(View adView,
                               Map<String, List<ViewabilityVerificationResource>> verificationResources) {
        // The view and resource map are captured now and handed to each tracker when the posted
        // task runs.
        dispatch(new AdViewRegistrar(adView, verificationResources));
    }
}
