/*
 * Stateless shared instance that sends "AUTO_RESIZE" with an empty string, not null, to the
 * BiConsumer passed to accept.
 */
package app.richmedia.relay.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AutoResizeEvent implements Consumer {
    public static final AutoResizeEvent INSTANCE = new AutoResizeEvent();

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        ((BiConsumer) obj).accept("AUTO_RESIZE", "");
    }
}
