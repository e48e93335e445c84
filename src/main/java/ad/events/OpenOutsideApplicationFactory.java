/*
 * Kotlin function object of arity 2 that turns an id and a url, in that order, into an
 * OpenOutsideApplication event.
 */
package ad.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OpenOutsideApplicationFactory extends Lambda<AdEvent2.OpenOutsideApplication>
        implements Function2<String, String, AdEvent2.OpenOutsideApplication> {
    /**
     * A single shared instance, since the factory holds no state.
     */
    public static final OpenOutsideApplicationFactory INSTANCE = new OpenOutsideApplicationFactory();

    public OpenOutsideApplicationFactory() { super(2); }

    @Override
    public AdEvent2.OpenOutsideApplication invoke(String id, String url) {
        return new AdEvent2.OpenOutsideApplication(id, url);
    }
}
