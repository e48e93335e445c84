/*
 * Resolves a native viewability tracker from the DI container by a string name, so callers can
 * pick a tracker per component without holding the container.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.analytics.NativeViewabilityTracker;
import com.smaato.sdk.core.di.DiConstructor;

public final class NativeTrackerLookup implements DiAnalyticsLayer.a_2 {

    public final DiConstructor constructor;

    public NativeTrackerLookup(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public NativeViewabilityTracker apply(String component) {
        return constructor.get(component, NativeViewabilityTracker.class);
    }
}
