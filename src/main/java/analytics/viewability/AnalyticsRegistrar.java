/*
 * Fills a DI registry for viewability analytics. It first merges each plugin's own registry into
 * it, then registers the Analytics singleton and the three tracker lookups that AnalyticsFactory
 * asks the container for.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class AnalyticsRegistrar implements Consumer<DiRegistry> {

    public final List<ViewabilityPlugin> trackers;

    public AnalyticsRegistrar(List<ViewabilityPlugin> trackers) {
        this.trackers = trackers;
    }

    @Override
    public void accept(final DiRegistry diRegistry) {
        // Each plugin's registry is copied in through PluginRegistrarConsumer; an empty list adds
        // nothing here.
        Iterables.forEach(trackers, new PluginRegistrarConsumer(diRegistry));
        diRegistry.registerSingletonFactory(Analytics.class, new AnalyticsFactory(trackers));
        // Each method reference builds a new lookup around the constructor it is handed.
        diRegistry.registerFactory(DiAnalyticsLayer.c.class, WebViewTrackerLookup::new);
        diRegistry.registerFactory(DiAnalyticsLayer.b.class, VideoTrackerLookup::new);
        diRegistry.registerFactory(DiAnalyticsLayer.a_2.class, NativeTrackerLookup::new);
    }
}
