/*
 * Carries an ad view and its verification resources to a video viewability tracker. One object can
 * then be applied as a consumer to each tracker in a list, and each tracker gets the same view and
 * map.
 */
package analytics.viewability;

import android.view.View;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityVerificationResource;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;
import java.util.Map;

public final class AdViewRegistrationConsumer implements Consumer<VideoViewabilityTracker> {

    public final View adView;
    public final Map<String, List<ViewabilityVerificationResource>> verificationResources;

    public AdViewRegistrationConsumer(View adView, Map<String, List<ViewabilityVerificationResource>> verificationResources) {
        this.adView = adView;
        this.verificationResources = verificationResources;
    }

    @Override
    public void accept(VideoViewabilityTracker item) {
        // Both fields are passed on exactly as stored; the constructor does not check them for
        // null.
        item.registerAdView(adView, verificationResources);
    }
}
