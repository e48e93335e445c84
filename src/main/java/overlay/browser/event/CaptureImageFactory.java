/*
 * Singleton one-argument function that turns an id into a CaptureImage event. Its own null check
 * runs before the event's check, so a null id fails inside this invoke.
 */
package overlay.browser.event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureImageFactory extends Lambda<BrowserEvent.CaptureImage> implements Function1<String, BrowserEvent.CaptureImage> {
    public static final CaptureImageFactory INSTANCE = new CaptureImageFactory();

    public CaptureImageFactory() {
        super(1);
    }

    @Override
    public BrowserEvent.CaptureImage invoke(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new BrowserEvent.CaptureImage(id);
    }
}
