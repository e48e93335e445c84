/*
 * Singleton three-argument function that builds an AppJSEvent from id, body and args after
 * rejecting null arguments. Body becomes the event's method field. Callers share INSTANCE rather
 * than creating new factories.
 */
package overlay.browser.event;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AppJSEventFactory extends Lambda<BrowserEvent.AppJSEvent> implements Function3<String, String, String, BrowserEvent.AppJSEvent> {
    public static final AppJSEventFactory INSTANCE = new AppJSEventFactory();

    public AppJSEventFactory() {
        super(3);
    }

    @Override
    public BrowserEvent.AppJSEvent invoke(String id, String body, String args) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(args, "args");
        return new BrowserEvent.AppJSEvent(id, body, args);
    }
}
