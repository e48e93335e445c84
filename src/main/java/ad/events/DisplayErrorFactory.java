/*
 * Kotlin function object of arity 2 that builds a DisplayErrorEvent from an id and an error
 * message, in that order.
 */
package ad.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DisplayErrorFactory extends Lambda<AdEvent2.DisplayErrorEvent>
        implements Function2<String, String, AdEvent2.DisplayErrorEvent> {
    /**
     * A single shared instance, since the factory holds no state.
     */
    public static final DisplayErrorFactory INSTANCE = new DisplayErrorFactory();

    public DisplayErrorFactory() { super(2); }

    @Override
    public AdEvent2.DisplayErrorEvent invoke(String id, String errorMessage) {
        return new AdEvent2.DisplayErrorEvent(id, errorMessage);
    }
}
