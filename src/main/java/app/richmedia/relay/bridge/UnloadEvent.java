/*
 * Single shared instance that sends "UNLOAD" with a null value, unlike the empty string of
 * AutoResizeEvent, to the BiConsumer passed to accept.
 */
package app.richmedia.relay.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class UnloadEvent implements Consumer {
    public static final UnloadEvent INSTANCE = new UnloadEvent();

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        ((BiConsumer) obj).accept("UNLOAD", null);
    }
}
