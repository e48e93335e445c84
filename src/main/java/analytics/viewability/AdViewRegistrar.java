/*
 * Holds an ad view and its verification resources, grouped by String key. When given a
 * NativeViewabilityTracker, it registers that view with those resources on it. accept changes no
 * fields, so the same pair can be applied to more than one tracker.
 */
package analytics.viewability;

import android.view.View;

import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;
import java.util.Map;

public final class AdViewRegistrar implements Consumer<NativeViewabilityTracker> {

    public final View adView;
    public final Map<String, List<ViewabilityVerificationResource>> trackingParams;

    public AdViewRegistrar(View adView, Map<String, List<ViewabilityVerificationResource>> trackingParams) {
        this.adView = adView;
        this.trackingParams = trackingParams;
    }

    @Override
    public void accept(NativeViewabilityTracker tracker) {
        tracker.registerAdView(adView, trackingParams);
    }
}
