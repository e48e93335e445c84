/*
 * Resolves a video viewability tracker from the DI container by a string name, so callers can pick
 * a tracker per component without holding the container.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoTrackerLookup implements DiAnalyticsLayer.b {

    public final DiConstructor constructor;

    public VideoTrackerLookup(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public VideoViewabilityTracker apply(String component) {
        return constructor.get(component, VideoViewabilityTracker.class);
    }
}
