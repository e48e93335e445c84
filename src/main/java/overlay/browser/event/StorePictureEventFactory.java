/*
 * Singleton two-argument function that builds a StorePictureEvent from an id and a url. Both
 * values pass through unchanged after null checks. The arity 2 given to Lambda matches the two
 * invoke parameters.
 */
package overlay.browser.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StorePictureEventFactory extends Lambda<BrowserEvent.StorePictureEvent> implements Function2<String, String, BrowserEvent.StorePictureEvent> {
    public static final StorePictureEventFactory INSTANCE = new StorePictureEventFactory();

    public StorePictureEventFactory() {
        super(2);
    }

    @Override
    public BrowserEvent.StorePictureEvent invoke(String id, String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        return new BrowserEvent.StorePictureEvent(id, url);
    }
}
