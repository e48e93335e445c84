/*
 * Builds the Analytics object from the plugin list given at construction, plus three lookup
 * objects it resolves from the DI container.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

import java.util.List;

public final class AnalyticsFactory implements ClassFactory {

    public final List<ViewabilityPlugin> trackers;

    public AnalyticsFactory(List<ViewabilityPlugin> trackers) {
        this.trackers = trackers;
    }

    @Override
    public Object get(DiConstructor c) {
        // The three lookups are fetched from the container on each call; AnalyticsRegistrar
        // registers this class as a singleton factory.
        return new Analytics(
                trackers,
                c.get(DiAnalyticsLayer.c.class),
                c.get(DiAnalyticsLayer.b.class),
                c.get(DiAnalyticsLayer.a_2.class)
        );
    }
}
