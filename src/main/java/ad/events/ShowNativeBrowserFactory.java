/*
 * Kotlin function object of arity 2 that turns an id and a url, in that order, into a
 * ShowNativeBrowser event.
 */
package ad.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShowNativeBrowserFactory extends Lambda<AdEvent2.ShowNativeBrowser>
        implements Function2<String, String, AdEvent2.ShowNativeBrowser> {
    /**
     * A single shared instance, since the factory holds no state.
     */
    public static final ShowNativeBrowserFactory INSTANCE = new ShowNativeBrowserFactory();

    public ShowNativeBrowserFactory() { super(2); }

    @Override
    public AdEvent2.ShowNativeBrowser invoke(String id, String url) {
        return new AdEvent2.ShowNativeBrowser(id, url);
    }
}
