/*
 * Kotlin function object of arity 3 that builds an AppJsEvent from id, method and args in that
 * order, so the constructor can be passed wherever a Function3 is expected.
 */
package ad.events;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AppJsEventFactory extends Lambda<AdEvent2.AppJsEvent>
        implements Function3<String, String, String, AdEvent2.AppJsEvent> {
    /**
     * One shared instance suffices because the class holds no state.
     */
    public static final AppJsEventFactory INSTANCE = new AppJsEventFactory();

    public AppJsEventFactory() {
        super(3);
    }

    @Override
    public AdEvent2.AppJsEvent invoke(String id, String body, String args) {
        return new AdEvent2.AppJsEvent(id, body, args);
    }
}
