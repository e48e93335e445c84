package app.bridge.event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that wraps a full-screen ad's id in a CaptureImage event; INSTANCE is shared.
 */
public final class CaptureImageEventFactory extends Lambda<JsBridgeEvent.CaptureImage> implements Function1<String, JsBridgeEvent.CaptureImage> {
    public static final CaptureImageEventFactory INSTANCE = new CaptureImageEventFactory();

    public CaptureImageEventFactory() {
        super(1);
    }

    @Override
    public JsBridgeEvent.CaptureImage invoke(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new JsBridgeEvent.CaptureImage(id);
    }
}
