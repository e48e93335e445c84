/*
 * Kotlin function object of arity 2 that turns an id and a url, in that order, into a
 * StorePictureEvent.
 */
package ad.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StorePictureEventFactory extends Lambda<AdEvent2.StorePictureEvent>
        implements Function2<String, String, AdEvent2.StorePictureEvent> {
    /**
     * A single shared instance, since the factory holds no state.
     */
    public static final StorePictureEventFactory INSTANCE = new StorePictureEventFactory();

    public StorePictureEventFactory() { super(2); }

    @Override
    public AdEvent2.StorePictureEvent invoke(String id, String url) {
        return new AdEvent2.StorePictureEvent(id, url);
    }
}
