/*
 * Copies one viewability plugin's DI registrations into a shared registry; running it over every
 * plugin merges them all into that one registry.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PluginRegistrarConsumer implements Consumer<ViewabilityPlugin> {

    public final DiRegistry registry;

    public PluginRegistrarConsumer(DiRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void accept(ViewabilityPlugin viewabilityPlugin) {
        registry.addFrom(viewabilityPlugin.diRegistry());
    }
}
