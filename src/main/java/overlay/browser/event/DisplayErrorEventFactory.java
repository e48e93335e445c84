/*
 * Singleton two-argument function that wraps an id and an error message into a DisplayErrorEvent.
 * Its null check names the second argument errorMessage, while the event stores that value as
 * message.
 */
package overlay.browser.event;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayErrorEventFactory extends Lambda<BrowserEvent.DisplayErrorEvent> implements Function2<String, String, BrowserEvent.DisplayErrorEvent> {
    public static final DisplayErrorEventFactory INSTANCE = new DisplayErrorEventFactory();

    public DisplayErrorEventFactory() {
        super(2);
    }

    @Override
    public BrowserEvent.DisplayErrorEvent invoke(String id, String errorMessage) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new BrowserEvent.DisplayErrorEvent(id, errorMessage);
    }
}
