package analytics.viewability;

import android.view.View;

import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Map;

/**
 * Captures an ad view and its tracking parameters, so the same registration can be applied to any
 * tracker passed in.
 */
public final class AdViewRegistrar implements Consumer<NativeViewabilityTracker> {

    public final View adView;
    public final Map<String, String> trackingParams;

    public AdViewRegistrar(View adView, Map<String, String> trackingParams) {
        this.adView = adView;
        this.trackingParams = trackingParams;
    }

    @Override
    public void accept(NativeViewabilityTracker tracker) {
        tracker.registerAdView(adView, trackingParams);
    }
}
