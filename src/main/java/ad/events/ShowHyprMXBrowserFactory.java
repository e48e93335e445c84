/*
 * Kotlin function object of arity 2 that turns an id and a base ad id, in that order, into a
 * ShowHyprMXBrowser event.
 */
package ad.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowHyprMXBrowserFactory extends Lambda<AdEvent2.ShowHyprMXBrowser>
        implements Function2<String, String, AdEvent2.ShowHyprMXBrowser> {
    /**
     * A single shared instance, since the factory holds no state.
     */
    public static final ShowHyprMXBrowserFactory INSTANCE = new ShowHyprMXBrowserFactory();

    public ShowHyprMXBrowserFactory() { super(2); }

    @Override
    public AdEvent2.ShowHyprMXBrowser invoke(String id, String baseAdId) {
        return new AdEvent2.ShowHyprMXBrowser(id, baseAdId);
    }
}
